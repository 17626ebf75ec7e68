/*
 * Carries a meeting's id and name in responses.
 */
package com.quavirel.meeting.vo;

import lombok.Data;

@Data
public class MeetingVO {

    /**会议ID*/
    private Integer id;
    /**会议名称*/
    private String meetingName;
}
