package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingChargeMode;

/**
 * <p>
 * 收费模式表 Mapper 接口
 * </p>
 */
public interface MeetingChargeModeMapper extends BaseMapper<MeetingChargeMode> {

}
