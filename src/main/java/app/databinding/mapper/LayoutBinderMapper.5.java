package app.databinding.mapper;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import hidden.ByteStringDecoder;
import hidden.StringDecoder;
import java.util.HashMap;

public class LayoutBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    // Maps encoded layout tags to their layout resource ids.
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(101);

        static {
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 246), R.layout.s32);
            idsByName.put(StringDecoder.decode(new byte[]{}, 133), R.layout.b3g);
            idsByName.put(StringDecoder.decode(new byte[]{}, 251), R.layout.sow);
            idsByName.put(StringDecoder.decode(new byte[]{}, 85), R.layout.elm);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 174), R.layout.l0l);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 189), R.layout.x3t);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 11), R.layout.pgf);
            idsByName.put(StringDecoder.decode(new byte[]{}, 160), R.layout.zok);
            idsByName.put(StringDecoder.decode(new byte[]{}, 180), R.layout.ngf);
            idsByName.put(StringDecoder.decode(new byte[]{}, 94), R.layout.wb9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 249), R.layout.abq);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 59), R.layout.uka);
            idsByName.put(StringDecoder.decode(new byte[]{}, 234), R.layout.lak);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 174), R.layout.n_k);
            idsByName.put(StringDecoder.decode(new byte[]{}, 161), R.layout.kwa);
            idsByName.put(StringDecoder.decode(new byte[]{}, 27), R.layout.tk3);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 87), R.layout.abz);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 204), R.layout.w7b);
            idsByName.put(StringDecoder.decode(new byte[]{}, 8), R.layout.gyy);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 72), R.layout.d30);
            idsByName.put(StringDecoder.decode(new byte[]{}, 99), R.layout.nc);
            idsByName.put(StringDecoder.decode(new byte[]{}, 99), R.layout.r9t);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 34), R.layout.xoz);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 222), R.layout.ac9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 244), R.layout.g60);
            idsByName.put(StringDecoder.decode(new byte[]{}, 72), R.layout.nte);
            idsByName.put(StringDecoder.decode(new byte[]{}, 93), R.layout.mng);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 79), R.layout.muo);
            idsByName.put(StringDecoder.decode(new byte[]{}, 189), R.layout.x3a);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 146), R.layout.jl);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 150), R.layout.rnd);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 202), R.layout.usf);
            idsByName.put(StringDecoder.decode(new byte[]{}, 3), R.layout.p63);
            idsByName.put(StringDecoder.decode(new byte[]{}, 92), R.layout.uvn);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 102), R.layout.hl1);
            idsByName.put(StringDecoder.decode(new byte[]{}, 24), R.layout.dwi);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 14), R.layout.vqa);
            idsByName.put(StringDecoder.decode(new byte[]{}, 166), R.layout.tnl);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 20), R.layout.mdb);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 111), R.layout.c);
            idsByName.put(StringDecoder.decode(new byte[]{}, 170), R.layout.hkh);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 97), R.layout.t17);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 139), R.layout.k5_);
            idsByName.put(StringDecoder.decode(new byte[]{}, 90), R.layout.o42);
            idsByName.put(StringDecoder.decode(new byte[]{}, 247), R.layout.pjc);
            idsByName.put(StringDecoder.decode(new byte[]{}, 42), R.layout.w1x);
            idsByName.put(StringDecoder.decode(new byte[]{}, 55), R.layout.f_r);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 147), R.layout.knv);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 50), R.layout.zo_);
            idsByName.put(StringDecoder.decode(new byte[]{}, 79), R.layout.k4g);
            idsByName.put(StringDecoder.decode(new byte[]{}, 146), R.layout.atr);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 167), R.layout.do4);
            idsByName.put(StringDecoder.decode(new byte[]{}, 243), R.layout.ifu);
            idsByName.put(StringDecoder.decode(new byte[]{}, 151), R.layout.ygy);
            idsByName.put(StringDecoder.decode(new byte[]{}, 172), R.layout.kir);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 10), R.layout.isi);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 44), R.layout.wp0);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 99), R.layout.i3l);
            idsByName.put(StringDecoder.decode(new byte[]{}, 31), R.layout.qa3);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 197), R.layout.jo9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 108), R.layout.dyn);
            idsByName.put(StringDecoder.decode(new byte[]{}, 196), R.layout.qwy);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 5), R.layout.xu2);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 241), R.layout.sw4);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 179), R.layout.l8v);
            idsByName.put(StringDecoder.decode(new byte[]{}, 217), R.layout.oe6);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 182), R.layout.dc3);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 220), R.layout.ice);
            idsByName.put(StringDecoder.decode(new byte[]{}, 233), R.layout.zkn);
            idsByName.put(StringDecoder.decode(new byte[]{}, 73), R.layout.m0a);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 147), R.layout.hl7);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 164), R.layout.r2x);
            idsByName.put(StringDecoder.decode(new byte[]{}, 166), R.layout.t97);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 60), R.layout.d9v);
            idsByName.put(StringDecoder.decode(new byte[]{}, 108), R.layout.tm4);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 99), R.layout.lh9);
            idsByName.put(StringDecoder.decode(new byte[]{}, 40), R.layout.i9z);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 9), R.layout.wu_);
            idsByName.put(StringDecoder.decode(new byte[]{}, 186), R.layout.u_p);
            idsByName.put(StringDecoder.decode(new byte[]{}, 90), R.layout.gth);
            idsByName.put(StringDecoder.decode(new byte[]{}, 180), R.layout.d3a);
            idsByName.put(StringDecoder.decode(new byte[]{}, 221), R.layout.w1s);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 227), R.layout.a4m);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 103), R.layout.bqo);
            idsByName.put(StringDecoder.decode(new byte[]{}, 69), R.layout.hvs);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 6), R.layout.y6c);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.r8y);
            idsByName.put(StringDecoder.decode(new byte[]{}, 105), R.layout.wdf);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 31), R.layout.rrm);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 87), R.layout.x_8);
            idsByName.put(StringDecoder.decode(new byte[]{}, 67), R.layout.kez);
            idsByName.put(StringDecoder.decode(new byte[]{}, 157), R.layout.m59);
            idsByName.put(StringDecoder.decode(new byte[]{}, 163), R.layout.bmk);
            idsByName.put(StringDecoder.decode(new byte[]{}, 176), R.layout.ua6);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 89), R.layout.eir);
            idsByName.put(StringDecoder.decode(new byte[]{}, 50), R.layout.fc6);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 212), R.layout.ugv);
            idsByName.put(StringDecoder.decode(new byte[]{}, 129), R.layout.rao);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 249), R.layout.d_k);
            idsByName.put(StringDecoder.decode(new byte[]{}, 226), R.layout.uhm);
            idsByName.put(ByteStringDecoder.decode(new byte[]{}, 221), R.layout.j9t);
        }

    }

}
