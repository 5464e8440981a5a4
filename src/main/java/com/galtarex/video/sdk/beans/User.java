/*
 * Holds one user's account, profile, moderation and activity-counter data as a plain mutable bean
 * with no behaviour of its own. Lombok's @Data generates the accessors and value-based equality
 * from the fields, so callers read and write every field directly. Nothing here checks ranges,
 * formats or consistency between related fields, such as each counter and its unread counterpart.
 */
package com.galtarex.video.sdk.beans;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class User {

    /**
     * Because it is static, Lombok skips this constant, so it gets no accessor and takes no part
     * in equals, hashCode or toString.
     */
    private static final long serialVersionUID = 2151763031557657234L;

    /**
     * 用户id
     */
    private String id;

    /**
     * 分区标识
     */
    private String communityId;

    /**
     * 用户所属开发者平台
     */
    private String appkey;

    /**
     * 用户根据appkey生成的id
     */
    private String openUid;

    /**
     * Kept as a String with no format check; null means not set, as for every field here that has
     * no default value.
     */
    private String groupOpenUid;

    private String sourceUid;

    private String source;

    private String sourceName;

    private String unionId;

    /**
     * 用户密码
     */
    private String password;

    /**
     * 钉钉导师类型
     */
    private Integer instructorType;

    /**
     * 代理类型
     */
    private Integer agentType;

    /**
     * BigDecimal.equals compares scale as well as value, so two users who differ only by a
     * proportion of 0.5 versus 0.50 are unequal under the generated equals; divisionProportion
     * behaves the same way.
     */
    private BigDecimal agentProportion;

    /**
     * 提现账户类型
     */
    private Integer cashAccountType;

    /**
     * 提现账户信息
     */
    private String cashAccountInfo;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 姓名
     */
    private String trueName;

    /**
     * 电话号码
     */
    private String phoneNumber;

    /**
     * 使用人地址
     */
    private String address;

    /**
     * 邀请人id
     */
    private String invitationUserId;

    /**
     * 邀请人姓名
     */
    private String invitationUserName;

    /**
     * Numeric fields use Integer rather than int, so an unset value stays null, and auto-unboxing
     * it into an int throws NullPointerException.
     */
    private Integer accountType;

    /**
     * 用户状态
     */
    private Integer status;

    /**
     * 用户权限
     */
    private Integer permissionStatus;

    /**
     * 禁止发帖标签
     */
    private String topicPermission;

    /**
     * 用户昵称
     */
    private String name;

    /**
     * 用户登录账号
     */
    private String userName;

    /**
     * 用户性别
     */
    private Integer gender;

    /**
     * 用户年龄
     */
    private Integer age;

    /**
     * 用户头像
     */
    private String iconUrl;

    /**
     * 用户等级
     */
    private Integer level;

    /**
     * 用户积分
     */
    private String scoreInfo;

    /**
     * 数据创建时间
     */
    private Date createTime;

    /**
     * 最后登录时间
     */
    private Date lastLoginTime;

    /**
     * 上次发帖时间
     */
    private Date lastPublishTime;

    /*
    * 取消禁言时间
    * */
    private Date anExcuseTime;
    /*
     * 取消封号时间
     * */
    private Date removeAnExcuseTime;

    /**
     * 禁言截至时间
     */
    private Integer bannedExpirationTime;

    /**
     * 禁言原因
     */
    private String bannedCause;

    /**
     * 登录历史
     */
    private String loginHistory;

    /**
     * 所属app key
     */
    private String activityApps;

    /**
     * 安卓SDK版本号
     */
    private String androidSdkVersion;

    /**
     * IOS SDK版本号
     */
    private String iosSdkVersion;

    /**
     * 勋章
     */
    private String medals;

    /**
     * 数据版本序列号
     */
    private Long seq;

    /**
     * Stored as a free-form String; no structure inside it is parsed or checked here.
     */
    private String custom;

    /**
     * 权限
     */
    private String permission;

    /*
     * 禁止登录的用户设备唯一标识集合
     * */
    private String blockedDevice;

    /**
     * Lombok drops the "is" prefix only for primitive boolean fields, so this Integer gets
     * getIsRecommend and setIsRecommend.
     */
    private Integer isRecommend;

    /**
     * 经纬度
     */
    private String locations;

    /**
     * 钉钉消息通知开关
     */
    private Integer dingNotifyOn;

    /**
     * 用户钉钉组织的ids
     */
    private String dingDeptsIds;

    /**
     * 导师观点gid隐藏机构名称
     */
    private String forbiddenDeptSecretTopics;

    /**
     * 话题总数
     */
    private Integer feedCount;

    /**
     * 转发总数
     */
    private Integer forwardCount;

    /**
     * 点赞总数
     */
    private Integer likeCount;

    /**
     * 评论总数
     */
    private Integer commentCount;

    /**
     * 被@总数
     */
    private Integer beAtCount;

    /**
     * 被点赞总数
     */
    private Integer beLikeCount;

    /**
     * 粉丝总数
     */
    private Integer fansCount;

    /**
     * 关注总数
     */
    private Integer followCount;

    /**
     * 举报总数
     */
    private Integer reportCount;

    /**
     * 评论计数 未读
     */
    private Integer unreadCommentCount;

    /**
     * @计数 未读
     */
    private Integer unreadAtCount;

    /**
     * 未读复盘通知计数 未读
     */
    private Integer unreadNoticeCount;

    /**
     * 点赞计数 未读
     */
    private Integer unreadLikeCount;

    /**
     * 设备列表
     */
    private String deviceList;

    /**
     *个人主页二维码链接
     */
    private String qrCodeUrl;

    /**
     * 个人属性自定义介绍
     */
    private String introduce;

    /**
     * 分成比例
     */
    private BigDecimal divisionProportion;

    /**
     * 导师等级
     */
    private Integer instructorLevel;

    /**
     * 研究员积分
     */
    private Integer rankPoints;

    /**
     * 角色
     */
    private String roles;

    /**
     * 微社区登录IP
     */
    private String loginIp;

    /**
     * 集团openId
     */
    private String sourceUserId;

    /**
     * 集团用户名
     */
    private String sourceUserName;

    /**
     * 集团终端信息
     */
    private String terminalInfo;

    /**
     * 注册IP
     */
    private String registerIp;

    /**
     * 微社区用户ID
     */
    private String weishequUserId;

    /**
     * 举报截至时间
     */
    private Date reportTime;

    /**
     * 保存以复盘被点赞次数
     */
    private Integer saveFeedApprovedCount;

    /**
     * 钉钉vip字段
     */
    private String vipType;

    /**
     * 钉钉vip到期时间
     */
    private Integer expirationTime;

    /**
     * 主预测
     */
    private String mainPrediction;

    /**
     * 导师视频开课推送开关
     */
    private Integer instructorVideoNotice;

    /**
     * Like instructorVideoNotice, this switch is an Integer with no allowed values enforced here,
     * so any number or null is accepted; Lombok exposes it as getQxcKjNotice and setQxcKjNotice.
     */
    private Integer qxcKjNotice;

    /**
     * Its generated accessors are getPlwKjNotice and setPlwKjNotice. As the last field, it comes
     * last in the field order that the generated toString follows.
     */
    private Integer plwKjNotice;
}
