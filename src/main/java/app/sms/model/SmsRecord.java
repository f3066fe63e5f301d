/*
 * Plain holder for one message, built by SendSelectionListener and stored through DbHelper.
 */
package app.sms.model;

public class SmsRecord {
    /**
     * 消息内容
     */
    public String content;

    /**
     * 消息发送的时间
     */
    public String time;

    /**
     * 消息是接收消息或发送消息
     */
    public int kind;

}
