// Stand-in for the Baidu map's tapped-place type (the stand-in map reports no place taps).
package com.baidu.mapapi.map;

public class MapPoi {
}
