// STAND-IN, not the real service: part of a small local replacement of the remote web service
// the app reads (see stubs/server/README.md).
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds a tiny playable MP4 (H.264 baseline, every macroblock stored raw as I_PCM, so no encoder
 * is needed): 32x32 pixels, 10 frames at 10 fps, a colour fading from one frame to the next.
 */
final class TinyMp4 {
    private static final int W = 32, H = 32, FRAMES = 10, FPS = 10;

    private TinyMp4() {
    }

    static byte[] build() {
        byte[] sps = nal(0x67, sps());
        byte[] pps = nal(0x68, pps());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[FRAMES];
        for (int f = 0; f < FRAMES; f++) {
            byte[] slice = nal(0x65, slice(f));
            u32(samples, slice.length);
            samples.write(slice, 0, slice.length);
            sizes[f] = slice.length + 4;
        }
        byte[] ftyp = box("ftyp", cat(ascii("isom"), int32(512), ascii("isomiso2avc1mp41")));
        byte[] mdat = box("mdat", samples.toByteArray());
        int chunkOffset = ftyp.length + 8;
        byte[] moov = box("moov", cat(mvhd(), trak(sps, pps, sizes, chunkOffset)));
        return cat(ftyp, mdat, moov);
    }

    // ---- H.264 ----

    private static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xC0).u(8, 10); // baseline, constraint_set0/1, level 1.0
        b.ue(0).ue(0).ue(2).ue(1).u(1, 0); // sps id, log2_max_frame_num-4, poc type 2, refs, no gaps
        b.ue(W / 16 - 1).ue(H / 16 - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0); // size, frame_mbs_only, direct8x8, no crop, no vui
        return b.trailing();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0);
        b.se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0);
        return b.trailing();
    }

    private static byte[] slice(int frame) {
        Bits b = new Bits();
        b.ue(0).ue(7).ue(0).u(4, 0).ue(frame % 2); // first mb, I slice, pps, frame_num, idr_pic_id
        b.u(1, 0).u(1, 0).se(0); // dec_ref_pic_marking, slice_qp_delta
        int luma = 40 + frame * 18;
        for (int mb = 0; mb < (W / 16) * (H / 16); mb++) {
            b.ue(25).align(); // I_PCM
            for (int i = 0; i < 256; i++) b.u(8, luma + (mb * 10) + (i / 16));
            for (int i = 0; i < 64; i++) b.u(8, 90 + frame * 6);
            for (int i = 0; i < 64; i++) b.u(8, 200 - frame * 6);
        }
        return b.trailing();
    }

    /** NAL header plus the payload with emulation prevention bytes. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte x : rbsp) {
            int v = x & 0xFF;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = (cur << 1) | ((value >> i) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int v = value + 1, len = 32 - Integer.numberOfLeadingZeros(v);
            return u(len - 1, 0).u(len, v);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    // ---- MP4 boxes ----

    private static byte[] mvhd() {
        return full("mvhd", 0, cat(int32(0), int32(0), int32(1000), int32(FRAMES * 1000 / FPS), int32(0x10000),
                new byte[] {1, 0}, new byte[10], matrix(), new byte[24], int32(2)));
    }

    private static byte[] trak(byte[] sps, byte[] pps, int[] sizes, int chunkOffset) {
        byte[] tkhd = full("tkhd", 3, cat(int32(0), int32(0), int32(1), int32(0), int32(FRAMES * 1000 / FPS),
                new byte[8], new byte[8], matrix(), int32(W << 16), int32(H << 16)));
        byte[] mdhd = full("mdhd", 0, cat(int32(0), int32(0), int32(FPS), int32(FRAMES), new byte[] {0x55, (byte) 0xC4, 0, 0}));
        byte[] hdlr = full("hdlr", 0, cat(int32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0")));
        byte[] vmhd = full("vmhd", 1, new byte[8]);
        byte[] dinf = box("dinf", full("dref", 0, cat(int32(1), full("url ", 1, new byte[0]))));
        byte[] avcC = box("avcC", cat(new byte[] {1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1},
                int16(sps.length), sps, new byte[] {1}, int16(pps.length), pps));
        byte[] avc1 = box("avc1", cat(new byte[6], int16(1), new byte[16], int16(W), int16(H), int32(0x480000), int32(0x480000),
                int32(0), int16(1), new byte[32], int16(0x18), int16(0xFFFF), avcC));
        byte[] stsd = full("stsd", 0, cat(int32(1), avc1));
        byte[] stts = full("stts", 0, cat(int32(1), int32(FRAMES), int32(1)));
        byte[] stsc = full("stsc", 0, cat(int32(1), int32(1), int32(FRAMES), int32(1)));
        ByteArrayOutputStream sz = new ByteArrayOutputStream();
        for (int s : sizes) u32(sz, s);
        byte[] stsz = full("stsz", 0, cat(int32(0), int32(FRAMES), sz.toByteArray()));
        byte[] stco = full("stco", 0, cat(int32(1), int32(chunkOffset)));
        byte[] stbl = box("stbl", cat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", cat(vmhd, dinf, stbl));
        return box("trak", cat(tkhd, box("mdia", cat(mdhd, hdlr, minf))));
    }

    private static byte[] matrix() {
        return cat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0), int32(0x40000000));
    }

    private static byte[] box(String type, byte[] payload) {
        return cat(int32(payload.length + 8), ascii(type), payload);
    }

    private static byte[] full(String type, int flags, byte[] payload) {
        return box(type, cat(int32(flags), payload));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }

    private static void u32(ByteArrayOutputStream out, int v) {
        out.write(int32(v), 0, 4);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
