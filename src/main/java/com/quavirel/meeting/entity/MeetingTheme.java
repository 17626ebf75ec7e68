/*
 * Maps web_meeting_theme rows by integer id; no other column is mapped here.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 会议主题
 */
@Data
@TableName("web_meeting_theme")
public class MeetingTheme {

    @TableId
    private Integer id;
}
