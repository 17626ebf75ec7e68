/*
 * Maps one invitation page design of a meeting to a row of the m_meeting_invitation table through
 * MyBatis-Plus, with Lombok's @Data generating the accessors, equals, hashCode and toString. The
 * columns hold the page background images, editor JSON for the home, process and guest pages,
 * toggles and titles for the action buttons, map coordinates, colour settings and the custom-page
 * and parking-card extras. The signUpProps column is stored as JSON text and turned into a String
 * array by JsonStringArrayTypeHandler. autoResultMap = true is needed for that handler to run on
 * reads; without it, selects would not convert the column back into the array.
 */
package com.quavirel.meeting.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.quavirel.meeting.common.mybatis.typehandler.JsonStringArrayTypeHandler;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 会议邀请函
 */
@TableName(value = "m_meeting_invitation",autoResultMap = true)
@Data
public class MeetingInvitation implements Serializable {
    /**
     * Primary key; because no IdType is given, how the key is generated on insert comes from the
     * MyBatis-Plus global configuration.
     */
    @TableId
    private Integer id;
    /**
     * 会议ID
     */
    private Integer meetingId;
    /**
     * 模板ID
     */
    private Integer template;
    /**
     * 首页背景图地址
     */
    private String homeBgUrl;
    /**
     * 首页编辑器JSON
     */
    private String homeCanvasJson;
    /**
     * 日程，嘉宾背景图片地址
     */
    private String otherPageBgUrl;
    /**
     * 是否显示会议流程
     */
    private Boolean showProcessPage;
    /**
     * 会议流程编辑器Json
     */
    private String meetingProcessJson;
    /**
     * 是否显示嘉宾信息
     */
    private Boolean showGuestPage;
    /**
     * 嘉宾编辑器Json
     */
    private String meetingGuestJson;
    /**
     * 报名属性key
     */
    @TableField(typeHandler = JsonStringArrayTypeHandler.class)
    private String[] signUpProps;
    /**
     * 联系方式
     */
    private String contactMobile;
    /**
     * 是否显示车辆管理按钮
     */
    private Boolean showParkButton;
    /**
     * 车辆管理按钮标题
     */
    private String parkContent;
    /**
     * 是否显示导航按钮
     */
    private Boolean showGuideButton;
    /**
     * 导航按钮标题
     */
    private String guideContent;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 是否显示订餐按钮
     */
    private Boolean showMealButton;
    /**
     * 订餐按钮标题
     */
    private String mealContent;
    /**
     * 是否显示直播按钮
     */
    private Boolean showLiveButton;
    /**
     * 直播链接
     */
    private String liveUrl;
    /**
     * 是否显示到场回顾按钮
     */
    private Boolean showAlbumButton;
    /**
     * 在场回顾链接
     */
    private String albumUrl;
    /**
     * 是否分享
     */
    private Boolean isShare;
    /**
     * 首页截屏
     */
    private String homeScreenshotUrl;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 设计草稿最后更新的时间
     */
    private String lastUpdateData;
    /**
     * 转发背景图地址
     */
    private String shareBannerUrl;
    /**
     * 导航地址
     */
    private String guideAddress;
    /**
     * 页面标题样式
     */
    private String pageTitleColor;
    /**
     * 页面按钮背景色
     */
    private String pageBtnBgColor;
    /**
     * 页面按钮文字颜色
     */
    private String pageBtnTextColor;
    /**
     * 页面卡片背景色
     */
    private String pageCardBgColor;

    // ==================== 自定义页面相关字段 ====================
    /**
     * 是否显示自定义页面
     */
    private Boolean showCustomPage;
    /**
     * 自定义页面名称
     */
    private String customPageTitle;
    /**
     * 自定义页面内容
     */
    private String customPageContent;

    // ==================== 会议流程页面相关字段 ====================
    /**
     * 会议流程页面名称
     */
    private String processPageTitle;

    // ==================== 会议嘉宾页面相关字段 ====================
    /**
     * 会议嘉宾页面名称
     */
    private String guestPageTitle;

    // ==================== 停车详情相关字段 ====================
    /**
     * 是否显示停车详情按钮
     */
    private Boolean showParkCardButton;
    /**
     * 停车详情标题
     */
    private String parkCardContent;
    /**
     * 停车卡（正面）图片URL
     */
    private String parkCardFrontUrl;
    /**
     * 停车卡（反面）图片URL
     */
    private String parkCardBackUrl;

    /**
     * Filled only on insert, by a MyBatis-Plus meta-object handler when one is registered; updates
     * leave it unchanged.
     */
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createTime;

    /**
     * Filled on both insert and update by the same fill mechanism, so each save through the mapper
     * refreshes it.
     */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateTime;

    /**
     * Marked as not being a table column so it stays out of the generated SQL; the fixed value
     * keeps the Java serialized form compatible across rebuilds.
     */
    @TableField(exist = false)
    private static final long serialVersionUID = 1L;


}
