/*
 * Maps web_meeting_list rows by integer id; no other column is mapped here.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 衍生会议关联主会议
 */
@Data
@TableName("web_meeting_list")
public class MeetingList {

    @TableId
    private Integer id;
}
