// Stand-in for the engine SDK.
package com.autonavi.gbl.route.model;

public class RouteRestorationOption {
}
