// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.model;

import com.autonavi.gbl.common.model.Coord2DDouble;
import java.math.BigInteger;

public class LocGnss {
    public int sourType;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int isEncrypted;
    public int num;
    public int dataType;
    public Coord2DDouble stPt;
    public Coord2DDouble stPtS;
    public float accuracy;
    public float alt;
    public float course;
    public float speed;
    public float hdop;
    public float vdop;
    public float pdop;
    public BigInteger tickTime;
    public char isNS;
    public char isEW;
    public char status;
    public char mode;
}
