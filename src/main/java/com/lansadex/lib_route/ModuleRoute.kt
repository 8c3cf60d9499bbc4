/*
 * Holds the ARouter path strings by which pages across the app's modules are reached, plus one
 * helper that turns such a path into a launched navigation request. Callers pass one of these
 * constants to start as route. start builds a Postcard for it, copies each typed key/value list
 * into the Postcard's extras in a fixed order, and then calls navigation(). The object keeps no
 * mutable state. ARouter itself must be initialized before start is called.
 */
package com.lansadex.lib_route

import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Every entry is a const val, so Kotlin copies its text into each caller at compile time, and
 * editing a path means rebuilding every module that uses it, not just this one. Each string must
 * exactly match, case included, the path a destination registers with ARouter, or navigation finds
 * no target.
 */
object ModuleRoute {
    //主页
    const val HOME_PAGE = "/home/route/HOME_PAGE"//主页
    /**
     * The three news routes share the last segment 1014 but sit in three different groups. Only
     * the full string identifies a route, so equal tails do not clash.
     */
    const val ZI_XUN_FU_PIN = "/zi_xun_fu_pin/route/1014"//资讯-扶贫
    const val ZI_XUN_GU_SHI = "/zi_xun_gu_shi/route/1014"//资讯-故事
    const val ZI_XUN_AN_QUAN_SHENG_CHAN = "/zi_xun_an_quan_sheng_chan/route/1014"//资讯-安全生产
    /**
     * These three share the zheng_ce group, so ARouter loads them together and tells them apart by
     * the last segment alone.
     */
    const val ZHENG_CE_1014 = "/zheng_ce/route/1014"//政策-列表
    const val ZHENG_CE_0000 = "/zheng_ce/route/0000"//政策-记事本编辑
    const val ZHENG_CE_0001 = "/zheng_ce/route/0001"//政策-周工作计划编辑
    const val JIN_JIA = "/jin_jia/route/1014"//市场-人文雷达-金价
    const val DAI_KUAN = "/dai_kuan/route/1014"//市场-人文雷达-贷款
    const val JIAN_KANG_GUAN_LI = "/jian_kang_guan_li/route/1031"//市场-人文雷达-健康管理
    const val JI_ZHANG_1031 = "/ji_zhang/route/1031"//市场-完整版记账
    const val JI_SUAN_QI_1031 = "/ji_suan_qi/route/1031"//市场-计算器
    const val CAI_JIA_LIST = "/cai_jia/route/list_1031"//市场-菜价
    const val MAI_CAI_JI_QIAO_LIST = "/mai_cai_ji_qiao/route/1031"//市场-买菜技巧
    const val MUSIC_QU_PU = "/music_qu_pu/route/qu_pu"//乐谱-曲谱
    const val MUSIC_GU_ZHENG = "/music_gu_zheng/route/gu_zheng"//乐谱-古筝
    const val YUE_LI_SHI_XIANG = "/yue_li_shi_xiang/route/yue_li_shi_xiang"//乐谱-乐理实响
    /**
     * GWLXX_LETTER and GWLXX_MAILBOX share the gwlxx group. The discover, rsyxy and bzy routes
     * below each use a group of their own, even though all five names start with GWLXX.
     */
    const val GWLXX_LETTER = "/gwlxx/route/letter"  //光未老小屋 - 致光未老信件
    const val GWLXX_MAILBOX = "/gwlxx/route/mailbox"  //光未老小屋 - 信箱
    const val GWLXX_DISCOVER = "/gwlxx_discover/route/discover"  //光未老小屋 - 发现
    const val GWLXX_RenShengYuXinYuan = "/gwlxx_rsyxy/route/rsyxy"  //光未老小屋 - 人生与心愿
    const val GWLXX_BaiZaoYin = "/gwlxx_bzy/route/bzy"  //光未老小屋 - 白噪音
    const val MUSIC_GEN_TAN = "/music_gen_tan/route/1202"//音乐-跟弹
    const val MUSIC_TIAO_YIN = "/music_tiao_yin/route/1202"//音乐-调音
    const val MUSIC_JIE_PAI_QI = "/music_jie_pai_qi/route/1202"//音乐-节拍器
    /**
     * Both performance routes live in the music_yan_zou group and differ only in the gang_qin_1202
     * and ji_ta_1202 segments.
     */
    const val MUSIC_YAN_ZOU_GANG_QIN = "/music_yan_zou/route/gang_qin_1202"//音乐-演奏-钢琴
    const val MUSIC_YAN_ZOU_JI_TA = "/music_yan_zou/route/ji_ta_1202"//音乐-演奏-吉他
    const val MUSIC_TI_KU = "/music_ti_ku/route/1202"//音乐-题库
    const val CAMERA_DA_KA_LIST_1023 = "/camera_da_ka/route/list_1023"//相机-大咖课堂-列表
    const val CAMERA_DA_KA_EDIT_1023 = "/camera_da_ka/route/edit_1023"//相机-大咖课堂-编辑
    /**
     * The constant name ends in _1023 while the path ends in edit_1031. ARouter matches the string
     * value, so search for the destination by the value, not the name.
     */
    const val CAMERA_ZHI_NENG_SHI_BIE_EDIT_1023 = "/camera_zhi_neng_shi_bie/route/edit_1031"//相机-智能识别-编辑
    /**
     * Two filter routes in the camera_filter group, told apart only by 1011 and 1227. Switching
     * constants changes which page opens.
     */
    const val CAMERA_FILTER = "/camera_filter/route/1011"//相机滤镜
    const val CAMERA_FILTER_1227 = "/camera_filter/route/1227"//相机滤镜
    const val CAMERA_MIRROR = "/camera_mirror/route/1215"//相机-镜像
    const val MEI_RI_DA_KA = "/mei_ri_da_ka/route/mrdk"//每日打卡
    const val SHI_TI_1023 = "/shi_ti/route/1023"//试题
    const val VIDEO_PLAYER_LIST_1023 = "/video_player/route/list_1023"//视频播放列表
    const val GAME_NI_BI_WO_CAI = "/game_nbwc/route/nbwc"//你比我猜
    const val GAME_CHENG_YU_JIE_LONG_LEVEL = "/game_cyjl/route/cyjl"//成语接龙
    const val GAME_NAO_JIN_JI_ZHUAN_WAN = "/game_njjzw/route/njjzw"//脑筋急转弯
    const val GAME_SHU_DU_LEVEL = "/game_shu_du/route/level"//数独
    const val DIAN_ZI_MU_YU = "/dian_zi_mu_yu/route/1204"//电子木鱼
    const val QIN_QI_CHEN_HU = "/qin_qi_chen_hu/route/1204"//亲戚称呼
    const val MO_NI_GUAN_JI = "/mo_ni_guan_ji/route/1204"//模拟关机
    const val MO_NI_LAI_DIAN = "/mo_ni_lai_dian/route/1204"//模拟来电
    const val WALLPAPER_DIY = "/wallpaper_diy/route/1204"//壁纸DIY
    const val IMAGE_DIY = "/image_diy/route/1204"//图片DIY
    const val JING_QU_1022 = "/jing_qu/route/1022"//景区
    const val WIFI_TRANSFER = "/wifi_transfer/route/1030"//wifi传输
    const val YUAN_WANG_QING_DAN = "/yuan_wang_qing_dan/route/0926"//愿望清单
    const val MI_YU_JIE_YOU = "/miyujieyou/route/0926"//密癍结佑
    const val ZHI_TIAO = "/zhi_tiao/route/0926"//纸条
    const val ZHI_TIAO_ZHI_YU_TU = "/zhi_tiao/route/zhi_yu_tu0926"//我爱您纸鱼兔
    const val BIAO_QING_BAO_LIST = "/biao_qing_bao/route/list_0926"//表情包-列表
    const val BIAO_QING_BAO_INFO = "/biao_qing_bao/route/info_0926"//表情包-信息
    const val LOVE_BILL = "/love_bill/route/info_0926"//我爱的发票
    const val LOVE_DB_ARTICLE_LIST_0926 = "/love_db/route/article_list_0926"//我爱的电报-列表
    const val LOVE_DB_ARTICLE_INFO_0926 = "/love_db/route/article_info_0926"//我爱的电报-信息
    /**
     * This carries the same comment as LOVE_DB_ARTICLE_LIST_0926, but its last segment differs, so
     * each opens whatever destination registered its own exact string.
     */
    const val LOVE_DB_ARTICLE_LIST_0928 = "/love_db/route/article_list_0928"//我爱的电报-列表
    const val LOVE_DB_TEST_LIST_0926 = "/love_db/route/test_list_0926"//我爱的电报-考试
    const val LOVE_JSON_LIST_0926 = "/love_json/route/list_0926"//我爱的json-主题列表
    const val LOVE_JSON_INFO_0926 = "/love_json/route/info_0926"//我爱的json-主题信息
    const val LOVE_JSON_LIST_0928 = "/love_json/route/list_0928"//我爱的json-系列列表
    const val LOVE_JSON_SEARCH_0928 = "/love_json/route/search_0928"//我爱的json-搜索json
    const val LOVE_JSON_SEARCH_1011 = "/love_json/route/search_1011"//我爱的json-搜索json
    const val DEMO_WORD = "/demo_word/route/1210"//word-demo
    const val DEMO_WORD_JIAN_LI = "/demo_word_jian_li/route/1210"//word-demo2
    const val DEMO_PPT = "/demo_ppt/route/1210"//ppt-demo
    const val DOC_VIEWER = "/doc_viewer/route/1210"//文档查看器
    const val TRANSLATE_TEXT0909 = "/translate/route/text0909"//文字翻译
    const val TRANSLATE_RECORD0909 = "/translate/route/record0909"//记录翻译
    const val TRANSLATE_IMAGE_1210 = "/translate_image/route/1210"//图片翻译
    /**
     * These entries, RI_JI, and the diary, calendar, edit and read routes further down all begin
     * with /ri_ji/, which makes ri_ji the largest group here. The first navigation to any of them
     * loads the whole group's table.
     */
    const val RI_JI_LIST_0909 = "/ri_ji/route/list_0909"//工作日志列表
    const val RI_JI_EDIT_0909 = "/ri_ji/route/edit_0909"//工作日志编辑
    const val RI_JI_LIST_1031 = "/ri_ji/route/list_1031"//工作日志—所有
    const val RI_JI_READ_1031 = "/ri_ji/route/read_1031"//工作日志—阅读界面
    const val RI_JI_EDIT_1031 = "/ri_ji/route/edit_1031"//工作日志—编辑界面
    const val RI_JI_LIST_1111 = "/ri_ji/route/list_1111"//工作日志列表
    const val RI_JI_EDIT_1111 = "/ri_ji/route/edit_1111"//工作日志编辑
    const val RI_JI_LIST_1120 = "/ri_ji/route/list_1120"//工作日志列表
    const val RI_JI_EDIT_1120 = "/ri_ji/route/edit_1120"//工作日志编辑
    const val ZHU_LIST_1120 = "/zhu/route/list_1120"//祝分享
    const val RI_JI_DETAIL1_1210 = "/ri_ji/route/detail1_1210"//详情界面
    const val RI_JI_EDIT0_1210 = "/ri_ji/route/edit0_1210"//编辑界面0
    const val RI_JI_EDIT1_1210 = "/ri_ji/route/edit1_1210"//编辑界面1
    const val CHILD_STUDY_HANZI = "/child_study_hanzi/route/child_study_hanzi"//儿童学习汉字
    /**
     * The four car routes each use a separate group (carinfo, car_calculator, car_wallpaper,
     * car_oil_use), so none shares a route table with another.
     */
    const val CAR_INFO = "/carinfo/route/car_home"//车辆信息
    const val CAR_CALCULATOR = "/car_calculator/route/car_calculator"//车辆信息
    const val CAR_WALLPAPER = "/car_wallpaper/route/car_wallpaper"//车辆信息
    const val CAR_OIL_USE = "/car_oil_use/route/car_oil_use"//车辆信息
    const val RI_JI = "/ri_ji/route/ri_ji"//日记
    const val YIN_PIN_JIAN_JI_1215 = "/yin_pin_jian_ji/route/1215"//音频剪辑
    const val YIN_PIN_JIAN_JI_1216 = "/yin_pin_jian_ji/route/1216"//音频剪辑
    /**
     * Three light-music routes share the qing_yin_yue group and differ only in 1216, 1215 and
     * 1104.
     */
    const val QING_YIN_YUE_1216 = "/qing_yin_yue/route/1216"//轻音乐
    const val QING_YIN_YUE_1215 = "/qing_yin_yue/route/1215"//轻音乐
    const val QING_YIN_YUE = "/qing_yin_yue/route/1104"//轻音乐
    const val PAI_BAN_SHOU_YE = "/pai_ban/route/shou_ye_1114"//排班-首页
    const val PAI_BAN_PAI_BAN = "/pai_ban/route/pai_ban_1114"//排班-排班
    const val PAI_BAN_XUN_LUO = "/pai_ban/route/xun_luo_1114"//排班-巡逻
    const val BAO_AN_ZI_XUN = "/bao_an_zi_xun/route/list_1114"//保安资讯
    const val TIAN_SE_XIANG_SHU_1208 = "/tian_se_xiang_shu/route/1208"//天色香书
    const val TIAN_XING_WEN_AN = "/tian_xing_wen_an/route/wenan_0911"//天行文案
    const val JI_NIAN_RI_0926 = "/ji_nian_ri/route/0926"//纪念日
    const val JI_NIAN_RI_0928 = "/ji_nian_ri/route/0928"//纪念日
    const val XIANG_CE_0819 = "/xiang_ce/route/0819"//相册 0819
    const val SHU_DONG_1125 = "/shu_dong/route/1125"//树洞 1125
    const val RI_CHENG_1022 = "/ri_cheng/route/1022"//日程存钱罐
    const val WALLPAPER0909 = "/wallpaper/route/0909"//壁纸
    const val WALLPAPER_1022 = "/wallpaper/route/1022"//壁纸
    const val DA_AN_ZHI_SHU = "/da_an_zhi_shu/route/1011"//答案之树
    /**
     * The list and record routes share the sw4_ly group, while SW4_JI_QIAO below is alone in
     * sw4_jq.
     */
    const val SW4_LY_LIST = "/sw4_ly/route/list"//时无涯-乐园
    const val SW4_LY_RECORD= "/sw4_ly/route/record"//时无涯-乐园-record
    const val SW4_JI_QIAO= "/sw4_jq/route/jq"//时无涯-旧物记
    const val PEI_DUI_XING_ZUO = "/pei_dui/route/xing_zuo_0928"//配对-星座
    const val JI_NIAN_RI_DAO_SHU = "/ji_nian_ri/route/dao_shu_0911"//纪念日-倒数日
    const val XIANG_CE_0926 = "/xiang_ce/route/0926"//相册-年月农日简记
    const val XIANG_CE_DETAIL_0926 = "/xiang_ce/route/detail_0926"//相册-年月农日简记-row详情
    /**
     * This path's first segment is upper case. The match is exact, so the destination must
     * register /XIN_XI_WU_PIN/ with the same casing.
     */
    const val XIN_XI_WU_PIN = "/XIN_XI_WU_PIN/route/1215"//信息物品
    const val JI_ZHANG_1029 = "/ji_zhang/route/1029"//记账
    /**
     * All six colour-picking routes share the qu_se group and are distinguished only by their last
     * segment.
     */
    const val QU_SE_SE_CAI_YAN_JIU = "/qu_se/route/se_cai_yan_jiu"//取色-色彩研究
    const val QU_SE_WO_DE_SE_CAI = "/qu_se/route/wo_de_se_cai"//取色-我的色彩
    const val QU_SE_XIANG_JI_QU_SE = "/qu_se/route/xiang_ji_qu_se"//取色-相机取色
    const val QU_SE_TU_PIAN_QU_SE = "/qu_se/route/tu_pian_qu_se"//取色-图片取色
    const val QU_SE_YAN_SE_TI_HUAN = "/qu_se/route/yan_se_ti_huan"//取色-颜色替换
    const val QU_SE_YAN_LIAO_TIAO_SE = "/qu_se/route/yan_liao_tiao_se"//取色-颜料调色
    /**
     * JI_ZHANG_1031, JI_ZHANG_1029, this route and JI_ZHANG_TONG_JI_1029 all begin with
     * /ji_zhang/. The cun_qian, yang_wa, gou_wu and gong_zi routes each use a group of their own.
     */
    const val JI_ZHANG_1112 = "/ji_zhang/route/1112"//主记账
    const val JI_ZHANG_CUN_QIAN_1112 = "/ji_zhang_cun_qian/route/1112"//记账存钱
    const val JI_ZHANG_YANG_WA_1223 = "/ji_zhang_yang_wa/route/1223"//记账-养娃
    const val JI_ZHANG_GOU_WU_1215 = "/ji_zhang_gou_wu/route/1215"//记账-购物
    const val JI_ZHANG_TONG_JI_1029 = "/ji_zhang/route/tong_ji_1029"//记账-统计
    const val JI_ZHANG_GONG_ZI_LIST = "/ji_zhang_gong_zi/route/list_1023"//记账-工资-列表
    const val JI_ZHANG_GONG_ZI_EDIT = "/ji_zhang_gong_zi/route/edit_1023"//记账-工资-编辑
    const val YASUOJIEYA = "/yasuo/route/yasuojieya"//压缩解压
    /**
     * VIDEO_PLAYER and VIDEO_PLAYER_LIST share the video_player group with VIDEO_PLAYER_LIST_1023
     * and VIDEO_PLAYER_PID_LIST_1210.
     */
    const val VIDEO_PLAYER = "/video_player/route/player"
    const val VIDEO_PLAYER_LIST = "/video_player/route/list"
    const val VIDEO_PLAYER_PID_LIST_1210 = "/video_player/route/pid_list_1210"//视频播放器-列表
    /**
     * The list and both preview routes share the avatar group. The two previews differ only in
     * 0723 versus 0726.
     */
    const val AVATAR_LIST_0726 = "/avatar/route/list_0726"//头像-列表
    const val AVATAR_PREVIEW_0723 = "/avatar/route/preview_0723"//头像预览
    const val AVATAR_PREVIEW_0726 = "/avatar/route/preview_0726"//头像预览
    const val RI_CHENG_EDIT_1219 = "/ri_cheng/route/edit_1219"//日程编辑
    const val HONG_BAO_LIST_1219 = "/hong_bao/route/list_1219"//红包列表
    const val HONG_BAO_DETAIL_1219 = "/hong_bao/route/detail_1219"//红包详情
    const val HUI_LV_1029 = "/hui_lv/route/1029"//汇率
    const val PENG_YOU_QUAN_1125 = "/mo_ni_peng_you_quan/route/1125"//朋友圈
    /**
     * The six food-business record routes share the spjc group, each with its own last segment.
     */
    const val SPJC_MEI_ZHI_JI = "/spjc/route/mei_zhi_ji_1215"//食品经营-每周例行工作记录表
    const val SPJC_TIAN_JIA_JI = "/spjc/route/tian_jia_ji_1215"//食品经营-添加剂使用记录表
    const val SPJC_JIA_GONG_JI = "/spjc/route/jia_gong_ji_1215"//食品经营-食品加工过程记录表
    const val SPJC_XIANG_JING_XIANG_LIAO = "/spjc/route/xiang_jing_xiang_liao_1215"//食品经营-相剂与调料管理制度
    const val SPJC_MING_CHEN = "/spjc/route/ming_chen_1215"//食品经营-每日上岗人员及晨检明查记录表
    const val SPJC_GONG_GAO = "/spjc/route/gong_gao_1215"//食品经营-公告和营业执照
    const val GOU_WU_FEN_LEI_1215 = "/gou_wu/route/fen_lei_1215"//购物
    const val GOU_WU_SOU_SUO_1215 = "/gou_wu/route/sou_suo_1215"//购物
    const val ZHUAN_PAN_CHI_SHEN_ME = "/zhuan_pan/route/chi_shen_me_1101"//吃什么
    const val YU_ER_BU_TIE_1223 = "/yu_er_bu_tie/route/1223"//库存内容展示 幼儿不贴

    /**
     * The last segment looks like a class name, but ARouter treats it as plain text. The group is
     * common1.
     */
    const val MY_AUDIO = "/common1/route/MyAudioActivity"//音频管理

    /**
     * The audio routes are split across groups. audio_edit holds AUDIO_EDIT,
     * AUDIO_EDIT_ZHUAN_YU_YIN2 and AUDIO_EDIT_HISTORY. audio_edit1 holds the zhuan_huan, ti_qu,
     * jian_ji and wen_zi_zhuan_yu_yin routes. AUDIO_EXTRACTION is alone in audio_extraction.
     */
    const val AUDIO_EDIT = "/audio_edit/route/20250918_edit"//音频编辑
    const val AUDIO_EXTRACTION = "/audio_extraction/route/20250918"//音频-视频提取
    const val AUDIO_EDIT_ZHUAN_HUAN = "/audio_edit1/route/zhuan_huan"//音频转换
    const val AUDIO_EDIT_TI_QU = "/audio_edit1/route/ti_qu"//音频提取
    const val AUDIO_EDIT_JIAN_JI = "/audio_edit1/route/jian_ji"//音频剪辑
    const val AUDIO_EDIT_ZHUAN_YU_YIN = "/audio_edit1/route/wen_zi_zhuan_yu_yin"//文字转语音
    const val AUDIO_EDIT_ZHUAN_YU_YIN2 = "/audio_edit/route/20250918_text_to_voice"//文字转语音
    const val AUDIO_EDIT_HISTORY = "/audio_edit/route/20250918_history"//音频历史记录


    //图片编辑
    const val IMAGE_EDIT_CAI_JIAN = "/image_edit_kaman/route/cai_jian"//图片裁剪
    /**
     * Crop, puzzle and PS share the image_edit_kaman group, while the drawing and rotation routes
     * below use image_edit_draw and image_edit_rotating.
     */
    const val IMAGE_EDIT_PIN_TU = "/image_edit_kaman/route/pin_tu"//图片拼图
    const val IMAGE_EDIT_PS = "/image_edit_kaman/route/ps"//图片PS
    const val IMAGE_EDIT_HUA_HUA = "/image_edit_draw/route/hua_hua"//图片画画
    const val IMAGE_EDIT_XUAN_ZHUAN = "/image_edit_rotating/route/xuan_zhuan"//图片旋转镜像
    const val CHANG_YONG_GONG_JU_1215 = "/chang_yong_gong_ju/route/1215"
    const val CHANG_YONG_GONG_JU_1216 = "/chang_yong_gong_ju/route/1216"
    const val IMAGE_EDIT_TO_GIF_1223 = "/image_edit_to_gif/route/1223"//图片转 gif
    /**
     * VIDEO_EDIT_1223 and the nine editing routes after it all sit in the video_edit group.
     */
    const val VIDEO_EDIT_1223 = "/video_edit/route/1223"
    const val VIDEO_EDIT_BIAN_SHU = "/video_edit/route/bian_shu"//视频变速
    const val VIDEO_EDIT_CAI_JIAN = "/video_edit/route/cai_jian"//视频裁剪
    const val VIDEO_EDIT_DAO_FANG = "/video_edit/route/dao_fang"//视频倒放
    const val VIDEO_EDIT_FEN_GE = "/video_edit/route/fen_ge"//视频分割
    const val VIDEO_EDIT_GIF = "/video_edit/route/gif"//视频转gif
    const val VIDEO_EDIT_LV_JING = "/video_edit/route/lv_jing"//视频滤镜
    const val VIDEO_EDIT_PIN_JIE = "/video_edit/route/pin_jie"//拼接视频
    const val VIDEO_EDIT_TU_PIAN_TIE_ZHI = "/video_edit/route/tu_pian_tie_zhi"//图片贴纸
    const val VIDEO_EDIT_WEN_ZI_TIE_ZHI = "/video_edit/route/wen_zi_tie_zhi"//文字贴纸
    const val IMAGE_EDIT_QING_JIAN_EDIT_1222 = "/image_edit_qing_jian/route/edit_1222"//请柬
    const val IMAGE_EDIT_QING_JIAN_LIST_1222 = "/image_edit_qing_jian/route/list_1222"//请柬
    const val IMAGE_EDIT_HONG_BAO_EDIT_1222 = "/image_edit_hong_bao/route/edit_1222"//红包
    /**
     * Despite the DA_KA prefix in their names, both paths use the xi_feng_yin_lu group.
     */
    const val DA_KA_YUN_DONG_JIAN_SHEN = "/xi_feng_yin_lu/route/yun_dong_jian_shen"//锡彭尹路-运动健身
    const val DA_KA_KE_XUE_YIN_SHI = "/xi_feng_yin_lu/route/ke_xue_yin_shi"//锡彭尹路-科学饮食
    const val GAME_NI_HUA_WO_CAI = "/game_ni_hua_wo_cai/route/1208"//你画我猜
    const val PEI_SE_BAN_1208 = "/pei_se_ban/route/1208"//配色板
    const val ART_CREATION_LIST_1124 = "/art_creation/route/list_1124"//艺术创作
    const val ART_CREATION_CANVAS_1124 = "/art_creation/route/canvas_1124"//艺术创作-画布选择
    const val ART_CREATION_CANVAS_1208 = "/art_creation/route/canvas_1208"//艺术创作-画布选择
    const val ART_CREATION_DA_KA_1208 = "/art_creation_da_ka/route/1208"//大咖
    const val ART_CREATION_HUI_HUA_1208 = "/art_creation_hui_hua/route/1208"//绘画
    /**
     * Three list variants and the detail route share the cai_pu group, told apart by list_1031,
     * list_1110, list_1111 and detail_1031.
     */
    const val CAI_PU_LIST = "/cai_pu/route/list_1031"//菜谱-列表
    const val CAI_PU_LIST_1110 = "/cai_pu/route/list_1110"//菜谱-列表
    const val CAI_PU_LIST_1111 = "/cai_pu/route/list_1111"//菜谱-列表
    const val CAI_PU_DETAIL = "/cai_pu/route/detail_1031"//菜谱-详情
    const val FILE_SCAN_EXTERNAL_STORAGE = "/file_scan/route/external_storage_1210"//文件扫描 外部存储
    const val FILE_SCAN_FILES_DIR = "/file_scan/route/files_dir_1210"//文件扫描 内部存储
    /**
     * The mao_ routes spread over several groups: mao_xin_xi, mao_zhi_nan, mao_zhuang_tai,
     * mao_xin_xi_wu_pin, mao_ji_shi and mao_ji_lu.
     */
    const val MAO_XIN_XI_LIST = "/mao_xin_xi/route/list_1127"//猫信息
    const val MAO_XIN_XI_EDIT = "/mao_xin_xi/route/edit_1127"//猫信息
    const val MAO_ZHI_NAN_YING_JI = "/mao_zhi_nan/route/ying_ji_1127"//猫指南
    const val MAO_ZHI_NAN_WEI_SHI = "/mao_zhi_nan/route/wei_shi_1127"//猫指南
    const val MAO_ZHUANG_TAI_LIST = "/mao_zhuang_tai/route/list_1127"//猫状态
    /**
     * These share the ri_cheng group with RI_CHENG_1022 and RI_CHENG_EDIT_1219.
     */
    const val RI_CHENG_EDIT_1127 = "/ri_cheng/route/edit_1127"//日程编辑
    const val RI_CHENG_LIST_1127 = "/ri_cheng/route/list_1127"//日程列表
    const val MAO_XIN_XI_WU_PIN_EDIT = "/mao_xin_xi_wu_pin/route/edit_1127"//猫信息-物品
    const val MAO_XIN_XI_WU_PIN_LIST = "/mao_xin_xi_wu_pin/route/list_1127"//猫信息-物品
    const val MAO_JI_SHI = "/mao_ji_shi/route/1127"
    const val MAO_JI_LU_LIST = "/mao_ji_lu/route/list_1127"
    const val RI_JI_DIARY_1020 = "/ri_ji/route/diary_1020"//日记-记录
    const val RI_JI_CALENDAR_1020 = "/ri_ji/route/calendar_1020"//日记-日历
    const val RI_JI_0928 = "/ri_ji/route/0928"
    const val RI_JI_EDIT_1014 = "/ri_ji/route/edit_1014"//日记-编辑
    const val RI_JI_EDIT_1110 = "/ri_ji/route/edit_1110"//日记-编辑
    const val RI_JI_READ_1110 = "/ri_ji/route/read_1110"//日记-阅读
    const val RI_JI_EDIT_1112 = "/ri_ji/route/edit_1112"//日记-编辑
    const val RI_JI_EDIT_1127 = "/ri_ji/route/edit_1127"//日记-编辑
    const val MIND = "/mind/route/mind"
    const val PUZZLE_1106 = "/puzzle/route/1106"//拼图
    const val SETTING2 = "/setting/route/setting2"//设置
    const val ZI_TIE_1025 = "/zi_tie/route/1025"//字帖

    /**
     * Builds one ARouter request for route, copies every supplied pair into its extras and starts
     * navigation at once, with no result callback or request code. For each type, a null list and
     * an empty list behave the same: nothing is added. Values in the parameter named list are Int,
     * written with withInt. The destination must read each key with the same name and type. For
     * example, bool = listOf("edit" to true) puts a boolean extra named edit.
     */
    fun start(
        route: String,
        bool: List<Pair<String, Boolean>>? = null,
        list: List<Pair<String, Int>>? = null,
        string: List<Pair<String, String>>? = null,
        stringList: List<Pair<String, List<String>>>? = null,
        serializable: List<Pair<String, Serializable>>? = null
    ) {
        // ARouter.getInstance() fails if ARouter was not initialized first. build(route) returns a
        // Postcard that apply fills in place and passes on unchanged. navigation() with no context
        // argument uses the context ARouter was initialized with. The Object it returns is
        // dropped, so a fragment or provider route gives the caller nothing back.
        ARouter.getInstance()
            .build(route)
            .apply {
                // Extras are added by type in this order: booleans, ints, strings, string lists,
                // serializables. They share one bundle keyed by name, so a repeated key keeps the
                // last value written. For example, bool = [("k", true)] with string = [("k", "a")]
                // leaves only the string "a" under k.
                bool?.forEach { (key, value) ->
                    withBoolean(key, value)
                }
                // Within one type, pairs are applied in list order, so listOf("n" to 1, "n" to 2)
                // ends with n = 2.
                list?.forEach { (key, value) ->
                    withInt(key, value)
                }
                string?.forEach { (key, value) ->
                    withString(key, value)
                }
                // withStringArrayList takes an ArrayList, so each List is copied into a new
                // ArrayList. Later changes to the caller's list do not reach this request's
                // extras.
                stringList?.forEach { (key, value) ->
                    withStringArrayList(key, ArrayList(value))
                }
                // Each value is stored as a Serializable extra. A custom class therefore needs
                // every field it carries to be serializable as well, or writing the bundle when
                // the page starts fails.
                serializable?.forEach { (key, value) ->
                    withSerializable(key, value)
                }
            }
            .navigation()
    }
}
