package com.google.android.gms.maps;

public final class R {
  private R() {}

  public static final class attr {
    public static final int ambientEnabled = 0x7f040041;
    public static final int backgroundColor = 0x7f040060;
    public static final int cameraBearing = 0x7f0400a7;
    public static final int cameraMaxZoomPreference = 0x7f0400a8;
    public static final int cameraMinZoomPreference = 0x7f0400a9;
    public static final int cameraTargetLat = 0x7f0400aa;
    public static final int cameraTargetLng = 0x7f0400ab;
    public static final int cameraTilt = 0x7f0400ac;
    public static final int cameraZoom = 0x7f0400ad;
    public static final int latLngBoundsNorthEastLatitude = 0x7f040282;
    public static final int latLngBoundsNorthEastLongitude = 0x7f040283;
    public static final int latLngBoundsSouthWestLatitude = 0x7f040284;
    public static final int latLngBoundsSouthWestLongitude = 0x7f040285;
    public static final int liteMode = 0x7f0402e3;
    public static final int mapId = 0x7f0402e6;
    public static final int mapType = 0x7f0402e7;
    public static final int uiCompass = 0x7f0404f3;
    public static final int uiMapToolbar = 0x7f0404f4;
    public static final int uiRotateGestures = 0x7f0404f5;
    public static final int uiScrollGestures = 0x7f0404f6;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404f7;
    public static final int uiTiltGestures = 0x7f0404f8;
    public static final int uiZoomControls = 0x7f0404f9;
    public static final int uiZoomGestures = 0x7f0404fa;
    public static final int useViewLifecycle = 0x7f04050c;
    public static final int zOrderOnTop = 0x7f04052e;

    private attr() {}
  }

  public static final class id {
    public static final int hybrid = 0x7f0a01f3;
    public static final int none = 0x7f0a0376;
    public static final int normal = 0x7f0a0377;
    public static final int satellite = 0x7f0a0445;
    public static final int terrain = 0x7f0a04be;

    private id() {}
  }

  public static final class styleable {
    public static final int MapAttrs_ambientEnabled = 0;
    public static final int MapAttrs_backgroundColor = 1;
    public static final int MapAttrs_cameraBearing = 2;
    public static final int MapAttrs_cameraMaxZoomPreference = 3;
    public static final int MapAttrs_cameraMinZoomPreference = 4;
    public static final int MapAttrs_cameraTargetLat = 5;
    public static final int MapAttrs_cameraTargetLng = 6;
    public static final int MapAttrs_cameraTilt = 7;
    public static final int MapAttrs_cameraZoom = 8;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
    public static final int MapAttrs_liteMode = 13;
    public static final int MapAttrs_mapId = 14;
    public static final int MapAttrs_mapType = 15;
    public static final int MapAttrs_uiCompass = 16;
    public static final int MapAttrs_uiMapToolbar = 17;
    public static final int MapAttrs_uiRotateGestures = 18;
    public static final int MapAttrs_uiScrollGestures = 19;
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
    public static final int MapAttrs_uiTiltGestures = 21;
    public static final int MapAttrs_uiZoomControls = 22;
    public static final int MapAttrs_uiZoomGestures = 23;
    public static final int MapAttrs_useViewLifecycle = 24;
    public static final int MapAttrs_zOrderOnTop = 25;
    public static final int[] MapAttrs = {
      0x7f040041, 0x7f040060, 0x7f0400a7, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac,
      0x7f0400ad, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f0402e3, 0x7f0402e6, 0x7f0402e7,
      0x7f0404f3, 0x7f0404f4, 0x7f0404f5, 0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9, 0x7f0404fa,
      0x7f04050c, 0x7f04052e
    };

    private styleable() {}
  }
}
