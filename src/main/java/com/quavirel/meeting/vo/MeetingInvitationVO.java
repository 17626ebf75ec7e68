/*
 * Holds one meeting's invitation-page settings as a MyBatis-Plus mapped row: background and
 * screenshot images, optional process, guest and custom pages with their content, feature buttons
 * paired with Boolean show flags, page colors, and charge, review and share flags.
 */
package com.quavirel.meeting.vo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.quavirel.meeting.common.mybatis.typehandler.JsonStringArrayTypeHandler;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class MeetingInvitationVO {
	/**
	 * Marks id as the primary key MyBatis-Plus uses for by-id queries and updates.
	 */
	@TableId
	private Integer id;
	private Integer meetingId;
	private Integer template;
	private String homeBgUrl;
	/**
	 * Canvas layout is kept as raw JSON text and is not parsed here.
	 */
	private String homeCanvasJson;
	private String otherPageBgUrl;
	private Boolean showProcessPage;
	private String meetingProcessJson;
	private Boolean showGuestPage;
	private String meetingGuestJson;
	/**
	 * The custom type handler converts this array to and from a JSON string stored in one column.
	 */
	@TableField(typeHandler = JsonStringArrayTypeHandler.class)
	private String[] signUpProps;
	private String contactMobile;
	private Boolean showParkButton;
	private String parkContent;
	private Boolean showGuideButton;
	private String guideContent;
	/**
	 * Coordinates are kept as strings, so no numeric range check happens in this class.
	 */
	private String longitude;
	private String latitude;
	private Boolean showMealButton;
	private String mealContent;
	private Boolean showLiveButton;
	private String liveUrl;
	private Boolean showAlbumButton;
	private String albumUrl;
	private Boolean isShare;
	private Integer status;
	private String homeScreenshotUrl;
	private Boolean isCharge;
	private Boolean isReview;
	private String lastUpdateData;
	private String meetingName;
	private String shareBannerUrl;
	private Integer chargeType;

	/**
	 * 指网活动位置
	 */
	private String guideAddress;

	/**
	 * 标题颜色
	 */
	private String pageTitleColor;

	/**
	 * 按钮背景色
	 */
	private String pageBtnBgColor;

	/**
	 * 按钮文字颜色
	 */
	private String pageBtnTextColor;

	/**
	 * 卡片背景色（日程、嘉宾等）
	 */
	private String pageCardBgColor;

	private Boolean showCustomPage;
	private String customPageTitle;
	private String customPageContent;
	private String processPageTitle;
	private String guestPageTitle;

	/**
	 * The parking-card button carries its own content plus separate front and back image URLs.
	 */
	private Boolean showParkCardButton;
	private String parkCardContent;
	private String parkCardFrontUrl;
	private String parkCardBackUrl;

}
