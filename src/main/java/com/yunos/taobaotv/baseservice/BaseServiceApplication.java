// The TV base-service application (com.yunos.taobaotv.baseservice), which hosts the payment screens and holds
// their parent-control setting.
package com.yunos.taobaotv.baseservice;

public class BaseServiceApplication {
    /**
     * How the payment screens treat the parent-control prompt: 0 asks for parent control before paying,
     * 1 lets the user skip the prompt for good, 2 lets the user turn its notice off until a payment needs
     * authorization. The base service asks (0).
     */
    public static int PARENT_CONTROL_SKIP_TYPE = 0;
}
