/*
 * A message with a mobile header built from the given type; its body is attached afterwards
 * through constructMessageBody.
 */
package com.obribex.model.mobile;

import com.obribex.model.Message;
import com.obribex.model.MessageBody;

public class MobileMessage extends Message{

	public MobileMessage(int messageType) {
		super(new MobileHeaderMessage(messageType));
	}
	
	public void constructMessageBody(MessageBody messageBody) {
		this.messageBody = messageBody;
	}
}
