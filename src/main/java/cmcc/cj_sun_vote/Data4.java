/*
 * Enemy art for the Enemy constructor: nine sets, each an image table, a frame tree and a clip
 * table in the layout GameTools.drawCoolEditImage reads. The frame tree is read as
 * [state][frame][slot] with the six E_ST groups: move, attack, attack 2, death, gone and attack 3.
 */
package cmcc.cj_sun_vote;

/**
 * Has no instance state. Enemy.enemyMotion fires shots and blows on fixed frame indexes and ends
 * an attack after its group's last frame, so the group lengths here are game rules: every group
 * is non-empty and every attack group reaches its trigger frames. Each set has three clip rows of
 * one picture, cut from its top-left corner: the body (the enemy's w by h in Enemy), a smaller
 * piece shown in front when an attack lands, and the lower half of the body for the fall. Enemy
 * mirrors the art for dir 0, so it faces right, and centres the body on the hit box.
 */
public class Data4 {
    public static final short[] E_IMG_ROBOT_0;
    public static final short[][][] E_F_ROBOT_0;
    public static final short[][] E_C_ROBOT_0;
    public static final short[] E_IMG_ROBOT_1;
    public static final short[][][] E_F_ROBOT_1;
    public static final short[][] E_C_ROBOT_1;
    public static final short[] E_IMG_ROBOT_2;
    public static final short[][][] E_F_ROBOT_2;
    public static final short[][] E_C_ROBOT_2;
    public static final short[] E_IMG_ROBOT_3;
    public static final short[][][] E_F_ROBOT_3;
    public static final short[][] E_C_ROBOT_3;
    public static final short[] E_IMG_ROBOT_4;
    public static final short[][][] E_F_ROBOT_4;
    public static final short[][] E_C_ROBOT_4;
    public static final short[] E_IMG_ROBOT_5;
    public static final short[][][] E_F_ROBOT_5;
    public static final short[][] E_C_ROBOT_5;
    public static final short[] E_IMG_ROBOT_6;
    public static final short[][][] E_F_ROBOT_6;
    public static final short[][] E_C_ROBOT_6;
    public static final short[] E_IMG_ROBOT_1_2;
    public static final short[][][] E_F_ROBOT_1_2;
    public static final short[][] E_C_ROBOT_1_2;
    public static final short[] E_IMG_ROBOT_2_2;
    public static final short[][][] E_F_ROBOT_2_2;
    public static final short[][] E_C_ROBOT_2_2;

    static {
        // Type 0 (29 x 24), picture enemy_00. Group 2 shoots on frame 8, so it has 10 frames; its
        // death group is played six times. Group sizes 4, 4, 10, 4, 1, 1.
        E_IMG_ROBOT_0 = new short[]{141};
        E_F_ROBOT_0 = new short[][][]{
            // move
            {{0, 0, -12}, {0, 0, -13}, {0, 0, -14}, {0, 0, -13}},
            // attack
            {{0, 0, -12}, {0, 0, -12}, {0, 0, -12}, {0, 0, -12}},
            // attack 2
            {
                {0, -3, -12}, {0, -3, -12}, {0, -3, -12}, {0, -3, -12}, {0, -3, -12}, {0, -3, -12},
                {0, -3, -12}, {0, -3, -12}, {0, 2, -12, 1, 14, -16}, {0, 2, -12, 1, 14, -16}
            },
            // death
            {{0, 3, -12}, {0, -3, -12}, {2, 0, -6}, {2, 0, -6}},
            // gone (never drawn)
            {{0, 0, -12}},
            // attack 3
            {{0, 0, -12}}
        };
        E_C_ROBOT_0 = new short[][]{{0, 0, 0, 29, 24}, {0, 0, 0, 9, 6}, {0, 0, 0, 29, 12}};

        // Types 1 and 7, sized for type 1 (100 x 65), picture enemy_01. They have no group 1 attack
        // and stand for its 4 frames; group 2 shoots on frame 3. Group sizes 4, 4, 6, 6, 1, 1.
        E_IMG_ROBOT_1 = new short[]{143};
        E_F_ROBOT_1 = new short[][][]{
            // move
            {{0, 0, -32}, {0, 0, -33}, {0, 0, -34}, {0, 0, -33}},
            // attack
            {{0, 0, -32}, {0, 0, -32}, {0, 0, -32}, {0, 0, -32}},
            // attack 2
            {
                {0, -3, -32}, {0, -3, -32}, {0, -3, -32}, {0, 2, -32, 1, 62, -42},
                {0, 2, -32, 1, 62, -42}, {0, 0, -32}
            },
            // death
            {{0, 3, -32}, {0, -3, -32}, {0, 3, -32}, {2, 0, -16}, {2, 0, -16}, {2, 0, -16}},
            // gone (never drawn)
            {{0, 0, -32}},
            // attack 3
            {{0, 0, -32}}
        };
        E_C_ROBOT_1 = new short[][]{{0, 0, 0, 100, 65}, {0, 0, 0, 33, 16}, {0, 0, 0, 100, 32}};

        // Type 2 (175 x 140), picture enemy_02. Group 1 shoots on frame 2, group 2 strikes on frame
        // 4. Group sizes 4, 5, 7, 6, 1, 1.
        E_IMG_ROBOT_2 = new short[]{145};
        E_F_ROBOT_2 = new short[][][]{
            // move
            {{0, 0, -20}, {0, 0, -21}, {0, 0, -22}, {0, 0, -21}},
            // attack
            {
                {0, -3, -20}, {0, -3, -20}, {0, 2, -20, 1, 112, -43}, {0, 2, -20, 1, 112, -43},
                {0, 0, -20}
            },
            // attack 2
            {
                {0, -3, -20}, {0, -3, -20}, {0, -3, -20}, {0, -3, -20}, {0, 2, -20, 1, 112, -43},
                {0, 2, -20, 1, 112, -43}, {0, 0, -20}
            },
            // death
            {{0, 3, -20}, {0, -3, -20}, {0, 3, -20}, {2, 0, 15}, {2, 0, 15}, {2, 0, 15}},
            // gone (never drawn)
            {{0, 0, -20}},
            // attack 3
            {{0, 0, -20}}
        };
        E_C_ROBOT_2 = new short[][]{{0, 0, 0, 175, 140}, {0, 0, 0, 58, 35}, {0, 0, 0, 175, 70}};

        // Type 3 (130 x 150), picture enemy_03. Group 1 strikes on frame 5. Group 2 is the charge:
        // it speeds up on frame 4, hits with its body from frame 6 and slows again on frame 11, so
        // it has exactly 12 frames. Group sizes 4, 8, 12, 6, 1, 1.
        E_IMG_ROBOT_3 = new short[]{151};
        E_F_ROBOT_3 = new short[][][]{
            // move
            {{0, 0, -25}, {0, 0, -26}, {0, 0, -27}, {0, 0, -26}},
            // attack
            {
                {0, -3, -25}, {0, -3, -25}, {0, -3, -25}, {0, -3, -25}, {0, -3, -25},
                {0, 2, -25, 1, 82, -50}, {0, 2, -25, 1, 82, -50}, {0, 0, -25}
            },
            // attack 2
            {
                {0, -3, -25}, {0, -3, -25}, {0, -3, -25}, {0, -3, -25}, {0, 4, -25, 1, 86, -50},
                {0, 4, -25, 1, 86, -50}, {0, 4, -25, 1, 86, -50}, {0, 4, -25, 1, 86, -50},
                {0, 4, -25, 1, 86, -50}, {0, 4, -25, 1, 86, -50}, {0, 4, -25, 1, 86, -50},
                {0, 4, -25, 1, 86, -50}
            },
            // death
            {{0, 3, -25}, {0, -3, -25}, {0, 3, -25}, {2, 0, 12}, {2, 0, 12}, {2, 0, 12}},
            // gone (never drawn)
            {{0, 0, -25}},
            // attack 3
            {{0, 0, -25}}
        };
        E_C_ROBOT_3 = new short[][]{{0, 0, 0, 130, 150}, {0, 0, 0, 43, 37}, {0, 0, 0, 130, 75}};

        // Type 4, the flying knight (175 x 140), picture enemy_04. Both attacks act on frame 2.
        // Group sizes 4, 5, 5, 6, 1, 1.
        E_IMG_ROBOT_4 = new short[]{159};
        E_F_ROBOT_4 = new short[][][]{
            // move
            {{0, 0, -20}, {0, 0, -21}, {0, 0, -22}, {0, 0, -21}},
            // attack
            {
                {0, -3, -20}, {0, -3, -20}, {0, 2, -20, 1, 112, -43}, {0, 2, -20, 1, 112, -43},
                {0, 0, -20}
            },
            // attack 2
            {
                {0, -3, -20}, {0, -3, -20}, {0, 2, -20, 1, 112, -43}, {0, 2, -20, 1, 112, -43},
                {0, 0, -20}
            },
            // death
            {{0, 3, -20}, {0, -3, -20}, {0, 3, -20}, {2, 0, 15}, {2, 0, 15}, {2, 0, 15}},
            // gone (never drawn)
            {{0, 0, -20}},
            // attack 3
            {{0, 0, -20}}
        };
        E_C_ROBOT_4 = new short[][]{{0, 0, 0, 175, 140}, {0, 0, 0, 58, 35}, {0, 0, 0, 175, 70}};

        // Types 5, 6 and 8, sized for type 5 (84 x 200), picture enemy_05. Group 1 acts on frames 1
        // and 2, group 2 on frame 2 and, for type 8, on frame 10, so it has 12 frames; group 5
        // shoots on frame 2. The death group's end is when type 6 calls up type 9. Group sizes 4,
        // 5, 12, 6, 1, 4.
        E_IMG_ROBOT_5 = new short[]{166};
        E_F_ROBOT_5 = new short[][][]{
            // move
            {{0, 0, -35}, {0, 0, -36}, {0, 0, -37}, {0, 0, -36}},
            // attack
            {
                {0, -3, -35}, {0, 2, -35, 1, 52, -68}, {0, 2, -35, 1, 52, -68},
                {0, 2, -35, 1, 52, -68}, {0, 0, -35}
            },
            // attack 2
            {
                {0, -3, -35}, {0, -3, -35}, {0, 2, -35, 1, 52, -68}, {0, 2, -35, 1, 52, -68},
                {0, 0, -35}, {0, 0, -35}, {0, 0, -35}, {0, 0, -35}, {0, 0, -35}, {0, 0, -35},
                {0, 2, -35, 1, 52, -68}, {0, 2, -35, 1, 52, -68}
            },
            // death
            {{0, 3, -35}, {0, -3, -35}, {0, 3, -35}, {2, 0, 15}, {2, 0, 15}, {2, 0, 15}},
            // gone (never drawn)
            {{0, 0, -35}},
            // attack 3
            {{0, -3, -35}, {0, -3, -35}, {0, 2, -35, 1, 52, -68}, {0, 2, -35, 1, 52, -68}}
        };
        E_C_ROBOT_5 = new short[][]{{0, 0, 0, 84, 200}, {0, 0, 0, 28, 50}, {0, 0, 0, 84, 100}};

        // Type 9 (72 x 200), picture enemy_06. Both attacks act on frame 2; its death is longer.
        // Group sizes 4, 5, 5, 8, 1, 1.
        E_IMG_ROBOT_6 = new short[]{173};
        E_F_ROBOT_6 = new short[][][]{
            // move
            {{0, 0, -100}, {0, 0, -101}, {0, 0, -102}, {0, 0, -101}},
            // attack
            {
                {0, -3, -100}, {0, -3, -100}, {0, 2, -100, 1, 44, -133}, {0, 2, -100, 1, 44, -133},
                {0, 0, -100}
            },
            // attack 2
            {
                {0, -3, -100}, {0, -3, -100}, {0, 2, -100, 1, 44, -133}, {0, 2, -100, 1, 44, -133},
                {0, 0, -100}
            },
            // death
            {
                {0, 3, -100}, {0, -3, -100}, {0, 3, -100}, {0, -3, -100}, {2, 0, -50}, {2, 0, -50},
                {2, 0, -50}, {2, 0, -50}
            },
            // gone (never drawn)
            {{0, 0, -100}},
            // attack 3
            {{0, 0, -100}}
        };
        E_C_ROBOT_6 = new short[][]{{0, 0, 0, 72, 200}, {0, 0, 0, 24, 50}, {0, 0, 0, 72, 100}};

        // Type 10 (50 x 50), picture xiaobing_10. Group 1 shoots on frame 2, group 2 strikes on
        // frame 3. Group sizes 4, 5, 6, 6, 1, 1.
        E_IMG_ROBOT_1_2 = new short[]{385};
        E_F_ROBOT_1_2 = new short[][][]{
            // move
            {{0, 0, -25}, {0, 0, -26}, {0, 0, -27}, {0, 0, -26}},
            // attack
            {
                {0, -3, -25}, {0, -3, -25}, {0, 2, -25, 1, 29, -33}, {0, 2, -25, 1, 29, -33},
                {0, 0, -25}
            },
            // attack 2
            {
                {0, -3, -25}, {0, -3, -25}, {0, -3, -25}, {0, 2, -25, 1, 29, -33},
                {0, 2, -25, 1, 29, -33}, {0, 0, -25}
            },
            // death
            {{0, 3, -25}, {0, -3, -25}, {0, 3, -25}, {2, 0, -13}, {2, 0, -13}, {2, 0, -13}},
            // gone (never drawn)
            {{0, 0, -25}},
            // attack 3
            {{0, 0, -25}}
        };
        E_C_ROBOT_1_2 = new short[][]{{0, 0, 0, 50, 50}, {0, 0, 0, 16, 12}, {0, 0, 0, 50, 25}};

        // Type 11 (75 x 125), picture xiaobing_07. Both attacks act on frame 2. Group sizes 4, 5,
        // 5, 6, 1, 1.
        E_IMG_ROBOT_2_2 = new short[]{384};
        E_F_ROBOT_2_2 = new short[][][]{
            // move
            {{0, 0, 8}, {0, 0, 7}, {0, 0, 6}, {0, 0, 7}},
            // attack
            {{0, -3, 8}, {0, -3, 8}, {0, 2, 8, 1, 45, -12}, {0, 2, 8, 1, 45, -12}, {0, 0, 8}},
            // attack 2
            {{0, -3, 8}, {0, -3, 8}, {0, 2, 8, 1, 45, -12}, {0, 2, 8, 1, 45, -12}, {0, 0, 8}},
            // death
            {{0, 3, 8}, {0, -3, 8}, {0, 3, 8}, {2, 0, 39}, {2, 0, 39}, {2, 0, 39}},
            // gone (never drawn)
            {{0, 0, 8}},
            // attack 3
            {{0, 0, 8}}
        };
        E_C_ROBOT_2_2 = new short[][]{{0, 0, 0, 75, 125}, {0, 0, 0, 25, 31}, {0, 0, 0, 75, 62}};
    }
}
