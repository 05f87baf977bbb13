package com.briroria.ruyue.lib_common.libs.web.bridge.bean;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * Base of the responses a bridge handler sends back to the page (as JSON).
 */
public class BaseBridgeResponse extends BaseEntity {
}
