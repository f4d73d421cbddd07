package com.obribex.model;

/**
 * 消息体: each kind of body gives its own length in bytes.
 */
public abstract class MessageBody {
	
	public abstract int getMessageBodyLen();
}
