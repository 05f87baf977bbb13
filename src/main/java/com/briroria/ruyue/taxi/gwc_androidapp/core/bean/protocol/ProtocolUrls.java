package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol;

import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

/**
 * 描述：网页地址
 */

public interface ProtocolUrls {

    /**
     * 认证网址，末尾带有问号（?）
     */
    String authUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/POGongWuChe/WeChatEnt/Home/Author?";

    /**
     * 收费标准
     */
    String chargeStandardUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/AppUI/ChargeStanDetails.aspx";

    /**
     * 服务协议网址
     */
    String agreementUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/AppUI/Agreement.aspx";

    /**
     * 帮助
     */
    String helpUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/AppUI/Help.html";

    /**
     * 取消订单规则
     */
    String cancelRuleUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/AppUI/CancleRule.html";

    /**
     * 关于我们
     */
    String aboutUsUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/AppUI/AboutUs.html";

    /**
     * 使用协议
     */
    String usageProtocolUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/webtest/PUsageProtocol.html";

    /**
     * 隐私政策
     */
    String privacyProtocolUrl = AppFacade.getConfig().getServerConfig().getBaseUrl() + "/webtest/PPrivacyProtocol.html";

}
