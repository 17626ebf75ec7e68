/*
 * Holds one meeting theme's ID and name together with its meetings.
 */
package com.quavirel.meeting.vo;

import java.util.List;
import lombok.Data;

@Data
public class ThemeMeetingListVO {

    /**会议主题ID*/
    private Integer meetingThemeId;
    /**会议主题名称*/
    private String meetingThemeName;

    List<MeetingVO> meetingList;
}
