/*
 * Base header holding a message type, a version set to 0 on construction and a sequence number,
 * with a constant reported length.
 */
package com.obribex.model;

public abstract class MessageHeader {
	
	private int  messageType;					//消息类型
	private short messageVersion; 			//消息版本号
	private short messageSequence;
	
	/**
	 * Constant 12 returned by getMessageHeaderLen, independent of the field values.
	 */
	private static final int messageLen = 12;
	
	
	public MessageHeader(int messageType) {
		this.messageType = messageType;
		messageVersion = 0;
		// The field belongs to each instance and starts at 0, so every new header has sequence 1
		// until setMessageSequence changes it.
		messageSequence ++;
	}
	
	public int getMessageHeaderLen() {
		return messageLen;
	}
	
	public short getMessageSequence() {
		return messageSequence;
	}
	
	public void setMessageSequence(short messageSequence) {
		this.messageSequence = messageSequence;
	}
	
	public int getMessageType() {
		return messageType;
	}
	
	public short getMessageVersion() {
		return messageVersion;
	}
	
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	
	public void setMessageVersion(short messageVersion) {
		this.messageVersion = messageVersion;
	}
}
