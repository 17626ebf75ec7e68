package com.quavirel.meeting.dto;

import lombok.Data;

/**
 * 会议列表查询条件
 */
@Data
public class MeetingQueryDTO {

    /**会议名称（模糊）*/
    private String meetingName;
    /**会议主题ID*/
    private Integer meetingThemeId;
}
