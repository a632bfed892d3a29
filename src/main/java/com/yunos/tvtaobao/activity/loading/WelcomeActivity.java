/*
 * Adds nothing to LoadingActivity; only the class name differs.
 */
package com.yunos.tvtaobao.activity.loading;

public class WelcomeActivity extends LoadingActivity {
}
