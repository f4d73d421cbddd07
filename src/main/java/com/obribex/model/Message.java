/*
 * Abstract base for a message with a required header and an optional body, whose total length is
 * the header length plus the body length once a body is set.
 */
package com.obribex.model;

/**
 * @Description 消息的公共部分
 */
public abstract class Message {

    /**
     *  消息头
     */
    protected MessageHeader messageHeader;

    /**
     *  消息体
     */
    protected MessageBody messageBody = null;

    /**
     * getMessageLen reads this header without a check, so a null header makes that call throw.
     */
    public Message(MessageHeader messageHeader) {
        this.messageHeader = messageHeader;
    }

    /**
     * 根据 消息体 以及 消息头 得到整个消息的长度
     */
    public int getMessageLen() {
        int mSize = this.messageHeader.getMessageHeaderLen();
        // The body stays null until setMessageBody is called, so a header of length 12 alone gives
        // 12.
        if (null != this.messageBody) {
            mSize += this.messageBody.getMessageBodyLen();
        }
        return mSize;
    }

    public MessageBody getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(MessageBody messageBody) {
        this.messageBody = messageBody;
    }

    public MessageHeader getMessageHeader() {
        return messageHeader;
    }
}
