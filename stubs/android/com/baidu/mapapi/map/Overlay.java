// Stand-in for the Baidu map overlay type.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
