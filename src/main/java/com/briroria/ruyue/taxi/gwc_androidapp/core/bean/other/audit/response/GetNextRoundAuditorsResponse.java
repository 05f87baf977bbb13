/*
 * Declares no members, so it carries whatever BaseJsonResponse holds, with T passed through
 * unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;

public class GetNextRoundAuditorsResponse<T> extends BaseJsonResponse<T> {
}
