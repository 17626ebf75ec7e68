/*
 * Maps web_index_banner rows by integer id; no other column is mapped here.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 首页展示banner
 */
@Data
@TableName("web_index_banner")
public class IndexBanner {

    @TableId
    private Integer id;
}
