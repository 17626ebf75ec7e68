package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingTheme;

/**
 * <p>
 * 会议主题表 Mapper 接口
 * </p>
 */
public interface MeetingThemeMapper extends BaseMapper<MeetingTheme> {

}
