/*
 * Hero set 04_02 (Data.S_DATATYPE_04_02): the hero with the ice bird, in Data3's layout. The
 * loading screen plays group 1 as a loop.
 */
package cmcc.cj_sun_vote;

/**
 * Has no instance state. The frame tree is read as [group][frame][slot] with six groups of 8, 8,
 * 16, 16, 6 and 7 frames, for S_ST_STOP to S_ST_SLASHING2 as in Data3's second set. Each frame
 * is a flat run of (clip row, x, y) triples around the hero's feet, and each clip row cuts one
 * picture from its top-left corner: the hero (zhujiao_02), the ice bird (bn_01), its glow
 * (bntx_01) and its attack pose (bngj_01). Pieces listed first are drawn behind.
 */
public class Data7 {
    public static final short[] S_IMG_INDEX04_02;
    public static final short[][][] S_F_G04_02;
    public static final short[][] S_C_G04_02;

    static {
        // Positions 0 to 3: zhujiao_02, bn_01, bntx_01 and bngj_01.
        S_IMG_INDEX04_02 = new short[]{410, 414, 415, 416};
        // Row 0 the hero (100 x 130), row 1 the bird (80 x 60), row 2 the glow (60 x 40), row 3 the
        // bird striking (90 x 70).
        S_C_G04_02 = new short[][]{
            {0, 0, 0, 100, 130}, {1, 0, 0, 80, 60}, {2, 0, 0, 60, 40}, {3, 0, 0, 90, 70}
        };
        S_F_G04_02 = new short[][][]{
            // stop: the hero stands and the bird hovers behind his shoulder.
            {
                {1, -70, -125, 0, 0, -65}, {1, -70, -127, 0, 0, -65},
                {1, -70, -128, 0, 0, -66}, {1, -70, -127, 0, 0, -66},
                {1, -70, -125, 0, 0, -66}, {1, -70, -124, 0, 0, -65},
                {1, -70, -122, 0, 0, -65}, {1, -70, -124, 0, 0, -65}
            },
            // move: a run cycle, the bird flapping behind with its glow trailing.
            {
                {2, -115, -115, 1, -75, -125, 0, 0, -65}, {2, -118, -117, 1, -75, -128, 0, 0, -68},
                {2, -121, -118, 1, -75, -131, 0, 0, -70}, {2, -124, -117, 1, -75, -128, 0, 0, -68},
                {2, -115, -115, 1, -75, -125, 0, 0, -65}, {2, -118, -114, 1, -75, -122, 0, 0, -68},
                {2, -121, -112, 1, -75, -119, 0, 0, -70}, {2, -124, -114, 1, -75, -122, 0, 0, -68}
            },
            // shoot: the bird swoops in front and strikes with its glow for eight frames, then
            // flies back.
            {
                {0, 0, -65, 3, 60, -100, 2, 110, -100}, {0, 0, -65, 3, 64, -100, 2, 114, -100},
                {0, 0, -65, 3, 68, -100, 2, 118, -100}, {0, 0, -65, 3, 72, -100, 2, 122, -100},
                {0, 0, -65, 3, 76, -100, 2, 126, -100}, {0, 0, -65, 3, 80, -100, 2, 130, -100},
                {0, 0, -65, 3, 84, -100, 2, 134, -100}, {0, 0, -65, 3, 88, -100, 2, 138, -100},
                {1, -42, -125, 0, 0, -65}, {1, -46, -127, 0, 0, -65},
                {1, -50, -128, 0, 0, -65}, {1, -54, -127, 0, 0, -65},
                {1, -58, -125, 0, 0, -65}, {1, -62, -124, 0, 0, -65},
                {1, -66, -122, 0, 0, -65}, {1, -70, -124, 0, 0, -65}
            },
            // move and shoot: the same strike over the run cycle.
            {
                {0, 0, -65, 3, 60, -100, 2, 110, -100}, {0, 0, -68, 3, 64, -103, 2, 114, -103},
                {0, 0, -70, 3, 68, -105, 2, 118, -105}, {0, 0, -68, 3, 72, -103, 2, 122, -103},
                {0, 0, -65, 3, 76, -100, 2, 126, -100}, {0, 0, -68, 3, 80, -103, 2, 130, -103},
                {0, 0, -70, 3, 84, -105, 2, 134, -105}, {0, 0, -68, 3, 88, -103, 2, 138, -103},
                {1, -42, -125, 0, 0, -65}, {1, -46, -128, 0, 0, -68},
                {1, -50, -131, 0, 0, -70}, {1, -54, -128, 0, 0, -68},
                {1, -58, -125, 0, 0, -65}, {1, -62, -122, 0, 0, -68},
                {1, -66, -119, 0, 0, -70}, {1, -70, -122, 0, 0, -68}
            },
            // slash: the hero lunges and the bird strikes low.
            {
                {0, 0, -65, 3, 55, -80}, {0, 2, -65, 3, 58, -80},
                {0, 4, -65, 3, 61, -80}, {0, 6, -65, 3, 64, -80},
                {0, 8, -65, 3, 67, -80}, {0, 10, -65, 3, 70, -80}
            },
            // second slash: the bird strikes high, then draws back.
            {
                {0, 0, -65, 3, 55, -120}, {0, 0, -65, 3, 59, -120},
                {0, 0, -65, 3, 63, -120}, {0, 0, -65, 3, 67, -120},
                {0, 0, -65, 3, 67, -120}, {0, 0, -65, 3, 63, -120},
                {0, 0, -65, 3, 59, -120}
            }
        };
    }
}
