package com.yunos.tv.core.request;

/**
 * A call that acts for the signed-in user (addresses, orders ...): without a session it is not
 * sent and answers API_NOT_LOGIN; the server answers API_SID_INVALID for a session it doesn't
 * know.
 */
public abstract class MtopLoginedRequest extends MtopRequest {

    private static final long serialVersionUID = 1L;

    @Override
    boolean isNeedLogin() {
        return true;
    }
}
