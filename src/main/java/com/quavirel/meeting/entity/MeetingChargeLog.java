/*
 * Maps one web_meeting_charge_log payment record, keyed for WeChat Pay by outTradeNo.
 * ControllerTest expects amount to stay null until a payment is recorded.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 收费记录
 */
@Data
@TableName("web_meeting_charge_log")
public class MeetingChargeLog {

    @TableId
    private Integer id;
    /**交易单号*/
    private String outTradeNo;
    /**支付金额（分）*/
    private Integer amount;
    /**是否已支付*/
    private Boolean payStatus;
    /**支付时间*/
    private LocalDateTime payTime;
}
