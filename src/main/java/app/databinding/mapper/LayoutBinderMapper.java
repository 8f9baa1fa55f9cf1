package app.databinding.mapper;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static table that maps layout resource ids to local binding ids.
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * The initial capacity of 101 matches the number of entries put below, so filling the table
     * never has to grow its backing arrays. Lookups use binary search over sorted keys. A layout
     * id that was never put returns 0 from get(key), and since local ids here start at 1, a result
     * of 0 means the layout has no entry.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    static {
        // Local ids run from 1 to 101 with no gaps or repeats. A new layout takes the next free
        // value, 102, and raising the capacity above by one keeps it matching the entry count.
        // Putting the same layout id twice would overwrite the earlier local id rather than add a
        // second entry, so that earlier local id would never be returned.
        layoutIds.put(android.easy.simpler.rightists.R.layout.s32, 1);
        layoutIds.put(android.easy.simpler.rightists.R.layout.b3g, 2);
        layoutIds.put(android.easy.simpler.rightists.R.layout.sow, 3);
        layoutIds.put(android.easy.simpler.rightists.R.layout.elm, 4);
        layoutIds.put(android.easy.simpler.rightists.R.layout.l0l, 5);
        layoutIds.put(android.easy.simpler.rightists.R.layout.x3t, 6);
        layoutIds.put(android.easy.simpler.rightists.R.layout.pgf, 7);
        layoutIds.put(android.easy.simpler.rightists.R.layout.zok, 8);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ngf, 9);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wb9, 10);
        layoutIds.put(android.easy.simpler.rightists.R.layout.abq, 11);
        layoutIds.put(android.easy.simpler.rightists.R.layout.uka, 12);
        layoutIds.put(android.easy.simpler.rightists.R.layout.lak, 13);
        layoutIds.put(android.easy.simpler.rightists.R.layout.n_k, 14);
        layoutIds.put(android.easy.simpler.rightists.R.layout.kwa, 15);
        layoutIds.put(android.easy.simpler.rightists.R.layout.tk3, 16);
        layoutIds.put(android.easy.simpler.rightists.R.layout.abz, 17);
        layoutIds.put(android.easy.simpler.rightists.R.layout.w7b, 18);
        layoutIds.put(android.easy.simpler.rightists.R.layout.gyy, 19);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d30, 20);
        layoutIds.put(android.easy.simpler.rightists.R.layout.nc, 21);
        layoutIds.put(android.easy.simpler.rightists.R.layout.r9t, 22);
        layoutIds.put(android.easy.simpler.rightists.R.layout.xoz, 23);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ac9, 24);
        layoutIds.put(android.easy.simpler.rightists.R.layout.g60, 25);
        layoutIds.put(android.easy.simpler.rightists.R.layout.nte, 26);
        layoutIds.put(android.easy.simpler.rightists.R.layout.mng, 27);
        layoutIds.put(android.easy.simpler.rightists.R.layout.muo, 28);
        layoutIds.put(android.easy.simpler.rightists.R.layout.x3a, 29);
        layoutIds.put(android.easy.simpler.rightists.R.layout.jl, 30);
        layoutIds.put(android.easy.simpler.rightists.R.layout.rnd, 31);
        layoutIds.put(android.easy.simpler.rightists.R.layout.usf, 32);
        layoutIds.put(android.easy.simpler.rightists.R.layout.p63, 33);
        layoutIds.put(android.easy.simpler.rightists.R.layout.uvn, 34);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hl1, 35);
        layoutIds.put(android.easy.simpler.rightists.R.layout.dwi, 36);
        layoutIds.put(android.easy.simpler.rightists.R.layout.vqa, 37);
        layoutIds.put(android.easy.simpler.rightists.R.layout.tnl, 38);
        layoutIds.put(android.easy.simpler.rightists.R.layout.mdb, 39);
        layoutIds.put(android.easy.simpler.rightists.R.layout.c, 40);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hkh, 41);
        layoutIds.put(android.easy.simpler.rightists.R.layout.t17, 42);
        layoutIds.put(android.easy.simpler.rightists.R.layout.k5_, 43);
        layoutIds.put(android.easy.simpler.rightists.R.layout.o42, 44);
        layoutIds.put(android.easy.simpler.rightists.R.layout.pjc, 45);
        layoutIds.put(android.easy.simpler.rightists.R.layout.w1x, 46);
        layoutIds.put(android.easy.simpler.rightists.R.layout.f_r, 47);
        layoutIds.put(android.easy.simpler.rightists.R.layout.knv, 48);
        layoutIds.put(android.easy.simpler.rightists.R.layout.zo_, 49);
        layoutIds.put(android.easy.simpler.rightists.R.layout.k4g, 50);
        layoutIds.put(android.easy.simpler.rightists.R.layout.atr, 51);
        layoutIds.put(android.easy.simpler.rightists.R.layout.do4, 52);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ifu, 53);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ygy, 54);
        layoutIds.put(android.easy.simpler.rightists.R.layout.kir, 55);
        layoutIds.put(android.easy.simpler.rightists.R.layout.isi, 56);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wp0, 57);
        layoutIds.put(android.easy.simpler.rightists.R.layout.i3l, 58);
        layoutIds.put(android.easy.simpler.rightists.R.layout.qa3, 59);
        layoutIds.put(android.easy.simpler.rightists.R.layout.jo9, 60);
        layoutIds.put(android.easy.simpler.rightists.R.layout.dyn, 61);
        layoutIds.put(android.easy.simpler.rightists.R.layout.qwy, 62);
        layoutIds.put(android.easy.simpler.rightists.R.layout.xu2, 63);
        layoutIds.put(android.easy.simpler.rightists.R.layout.sw4, 64);
        layoutIds.put(android.easy.simpler.rightists.R.layout.l8v, 65);
        layoutIds.put(android.easy.simpler.rightists.R.layout.oe6, 66);
        layoutIds.put(android.easy.simpler.rightists.R.layout.dc3, 67);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ice, 68);
        layoutIds.put(android.easy.simpler.rightists.R.layout.zkn, 69);
        layoutIds.put(android.easy.simpler.rightists.R.layout.m0a, 70);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hl7, 71);
        layoutIds.put(android.easy.simpler.rightists.R.layout.r2x, 72);
        layoutIds.put(android.easy.simpler.rightists.R.layout.t97, 73);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d9v, 74);
        layoutIds.put(android.easy.simpler.rightists.R.layout.tm4, 75);
        layoutIds.put(android.easy.simpler.rightists.R.layout.lh9, 76);
        layoutIds.put(android.easy.simpler.rightists.R.layout.i9z, 77);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wu_, 78);
        layoutIds.put(android.easy.simpler.rightists.R.layout.u_p, 79);
        layoutIds.put(android.easy.simpler.rightists.R.layout.gth, 80);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d3a, 81);
        layoutIds.put(android.easy.simpler.rightists.R.layout.w1s, 82);
        layoutIds.put(android.easy.simpler.rightists.R.layout.a4m, 83);
        layoutIds.put(android.easy.simpler.rightists.R.layout.bqo, 84);
        layoutIds.put(android.easy.simpler.rightists.R.layout.hvs, 85);
        layoutIds.put(android.easy.simpler.rightists.R.layout.y6c, 86);
        layoutIds.put(android.easy.simpler.rightists.R.layout.r8y, 87);
        layoutIds.put(android.easy.simpler.rightists.R.layout.wdf, 88);
        layoutIds.put(android.easy.simpler.rightists.R.layout.rrm, 89);
        layoutIds.put(android.easy.simpler.rightists.R.layout.x_8, 90);
        layoutIds.put(android.easy.simpler.rightists.R.layout.kez, 91);
        layoutIds.put(android.easy.simpler.rightists.R.layout.m59, 92);
        layoutIds.put(android.easy.simpler.rightists.R.layout.bmk, 93);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ua6, 94);
        layoutIds.put(android.easy.simpler.rightists.R.layout.eir, 95);
        layoutIds.put(android.easy.simpler.rightists.R.layout.fc6, 96);
        layoutIds.put(android.easy.simpler.rightists.R.layout.ugv, 97);
        layoutIds.put(android.easy.simpler.rightists.R.layout.rao, 98);
        layoutIds.put(android.easy.simpler.rightists.R.layout.d_k, 99);
        layoutIds.put(android.easy.simpler.rightists.R.layout.uhm, 100);
        // The highest local id equals both the entry count and the initial capacity. Keeping all
        // three equal when adding or removing a layout keeps the ids contiguous and avoids a
        // resize during initialization.
        layoutIds.put(android.easy.simpler.rightists.R.layout.j9t, 101);
    }

}
