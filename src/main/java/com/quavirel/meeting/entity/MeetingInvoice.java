/*
 * Maps web_meeting_invoice rows by integer id; no other column is mapped here.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 发票信息
 */
@Data
@TableName("web_meeting_invoice")
public class MeetingInvoice {

    @TableId
    private Integer id;
}
