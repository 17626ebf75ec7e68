/*
 * Maps web_meeting_charge_mode rows by integer id; no other column is mapped here.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 收费模式
 */
@Data
@TableName("web_meeting_charge_mode")
public class MeetingChargeMode {

    @TableId
    private Integer id;
}
