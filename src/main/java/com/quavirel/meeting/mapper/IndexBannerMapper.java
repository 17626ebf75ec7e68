package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.IndexBanner;

/**
 * <p>
 * 首页展示banner Mapper 接口
 * </p>
 */
public interface IndexBannerMapper extends BaseMapper<IndexBanner> {

}
