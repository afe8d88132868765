// Stand-in for the engine SDK.
package com.autonavi.gbl.util.model;

public class BinaryStream {
}
