// Stand-in for the Baidu map overlay options type.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
