/*
 * Maps web_meeting rows. The mapper's page query filters by name and theme id, as DataLayerTest
 * checks.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 会议
 */
@Data
@TableName("web_meeting")
public class Meeting {

    @TableId
    private Integer id;
    /**会议名称*/
    private String meetingName;
    /**会议主题ID*/
    private Integer meetingThemeId;
}
