package app.network.service;

import OooOOOO.ooOoooO0.oo0o00o_2;

import ooOOoO00.OooOo0O.OooOo0O.oOOOo0oo.OooOOOO_2;

public interface HotspotService {
    @oo0o00o_2("https://top.baidu.com/mobile_v2/buzz/hotspot")
    OooOOOO_2<ApiResponse<HotWordsResponse>> fetchHotspots();
}
