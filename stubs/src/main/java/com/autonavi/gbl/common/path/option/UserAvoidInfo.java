// Stand-in for the engine SDK.
package com.autonavi.gbl.common.path.option;

public class UserAvoidInfo {
}
