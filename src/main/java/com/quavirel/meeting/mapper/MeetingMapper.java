package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quavirel.meeting.dto.MeetingQueryDTO;
import com.quavirel.meeting.entity.Meeting;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 会议表 Mapper 接口
 * </p>
 */
public interface MeetingMapper extends BaseMapper<Meeting> {

    /**
     * 分页查询会议列表
     *
     * @param page
     * @param meetingQueryDTO
     * @return com.baomidou.mybatisplus.extension.plugins.pagination.Page<com.quavirel.meeting.entity.Meeting>
     */
    Page<Meeting> selectMeetingPage(@Param("page") Page<Meeting> page, @Param("meetingQueryDTO") MeetingQueryDTO meetingQueryDTO);
}
