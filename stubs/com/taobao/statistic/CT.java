// Stand-in for the control types of the Taobao statistics SDK (com.taobao.statistic):
// the kind of control that a click is reported for. Only the kinds the app names.
package com.taobao.statistic;

public enum CT {
    Button,
    ListItem
}
