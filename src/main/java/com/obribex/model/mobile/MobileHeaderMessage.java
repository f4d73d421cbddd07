/*
 * Concrete mobile header that only passes the message type to MessageHeader.
 */
package com.obribex.model.mobile;

import com.obribex.model.MessageHeader;

public class MobileHeaderMessage extends MessageHeader {

	public MobileHeaderMessage(int messageType) {
		super(messageType);
	}
	
}
