package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingEnroll;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 参会人报名信息表 Mapper 接口
 * </p>
 */
public interface MeetingEnrollMapper extends BaseMapper<MeetingEnroll> {
    /**
     * 查询 EntryCodeNo过长用户
     */
    @Select("SELECT * FROM `web_meeting_enroll` WHERE length(`entry_code_no`) > 9 ")
    List<MeetingEnroll> selectByEntryCodeNoLength();
}
