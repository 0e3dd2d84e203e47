package cmcc.cj_sun_vote;

// Constant type codes, direction and state values, and the static image, frame and table arrays
// used by the game's bullets, enemies, effects and UI.
public class Data {

    /**
     * Holds 25 values while the B_TYPE codes cover only 0 through 23, so the last value matches no
     * code. The 854 values sit at indices 2, 3, 16 and 17, which are also the codes of B_TYPE_03,
     * B_TYPE_04, B_TYPE_03_2 and B_TYPE_DANKE.
     */
    public static final short[] B_RANGE = {//像素
        400, 400, 854, 854, 400, 400, 400, 400, 400, 400, 400, 400, 400, 400, 400, 400, 854, 854, 400, 400, 400, 400, 400, 400, 400
    };
    /**
     * Bullet type codes are not declared in value order: SUPERWEAPON is 4 but B_TYPE_04 is 3, and
     * the later names jump around between 16 and 23. Together they use every value from 0 to 23
     * exactly once, so a new type must take 24 or above to avoid clashing with an existing code.
     */
    public static final byte B_TYPE_01 = 0;
    public static final byte B_TYPE_02 = 1;
    public static final byte B_TYPE_03 = 2;
    public static final byte B_TYPE_SUPERWEAPON = 4;
    public static final byte B_TYPE_04 = 3;
    public static final byte B_TYPE_ENEMY_0 = 5;
    public static final byte B_TYPE_ENEMY_1 = 6;
    public static final byte B_TYPE_ENEMY_2 = 7;
    public static final byte B_TYPE_ENEMY_3 = 8;
    public static final byte B_TYPE_ENEMY_4 = 9;
    public static final byte B_TYPE_ENEMY_5 = 10;
    public static final byte B_TYPE_ENEMY_5_2 = 11;
    public static final byte B_TYPE_ENEMY_5_3 = 12;
    public static final byte B_TYPE_ENEMY_6 = 13;
    public static final byte B_TYPE_ENEMY_6_2 = 14;
    public static final byte B_TYPE_ENEMY_7 = 15;
    public static final byte B_TYPE_ENEMY_1_2 = 18;
    public static final byte B_TYPE_ENEMY_5_01 = 21;
    public static final byte B_TYPE_ENEMY_5_02 = 22;
    public static final byte B_TYPE_ENEMY_5_03 = 23;
    public static final byte B_TYPE_03_2 = 16;
    public static final byte B_TYPE_DANKE = 17;
    public static final byte B_TYPE_ENEMY_1_2_2 = 19;
    public static final byte B_TYPE_ENEMY_2_2 = 20;

    // The following arrays are filled in the class's static initializer.
    public static final short[] B_POWER;
    /**
     * These blank finals must each be assigned exactly once in the static initializer, or the
     * class does not compile. Each bullet kind has an IMG, F and C group under the same suffix,
     * and the three should be kept together when one is added or renamed.
     */
    public static final short[] B_IMG_SUPERWEAPON;
    public static final short[][] B_F_SUPERWEAPON;
    public static final short[][] B_C_SUPERWEAPON;
    public static final short[] B_IMG_DANKE;
    public static final short[][] B_F_DANKE;
    public static final short[][] B_C_DANKE;
    public static final short[] B_IMG_01;
    public static final short[][] B_F_01;
    public static final short[][] B_C_01;
    public static final short[] B_IMG_02;
    public static final short[][] B_F_02;
    public static final short[][] B_C_02;
    public static final short[] B_IMG_03;
    public static final short[][] B_F_03;
    public static final short[][] B_C_03;
    public static final short[] B_IMG_03_2;
    public static final short[][] B_F_03_2;
    public static final short[][] B_C_03_2;
    public static final short[] B_IMG_04;
    public static final short[][] B_F_04;
    public static final short[][] B_C_04;
    public static final short[] B_IMG_ENEMY_1_2;
    public static final short[][] B_F_ENEMY_1_2;
    public static final short[][] B_C_ENEMY_1_2;
    public static final short[] B_IMG_ENEMY_2;
    public static final short[][] B_F_ENEMY_2;
    public static final short[][] B_C_ENEMY_2;
    public static final short[] B_IMG_ENEMY_3;
    public static final short[][] B_F_ENEMY_3;
    public static final short[][] B_C_ENEMY_3;
    public static final short[] B_IMG_ENEMY_4;
    public static final short[][] B_F_ENEMY_4;
    public static final short[][] B_C_ENEMY_4;
    public static final short[] B_IMG_ENEMY_5;
    public static final short[][] B_F_ENEMY_5;
    public static final short[][] B_C_ENEMY_5;
    public static final short[] B_IMG_ENEMY_5_2;
    public static final short[][] B_F_ENEMY_5_2;
    public static final short[][] B_C_ENEMY_5_2;
    public static final short[] B_IMG_ENEMY_5_3;
    public static final short[][] B_F_ENEMY_5_3;
    public static final short[][] B_C_ENEMY_5_3;
    public static final short[] B_IMG_ENEMY_6;
    public static final short[][] B_F_ENEMY_6;
    public static final short[][] B_C_ENEMY_6;
    public static final short[] B_IMG_ENEMY_1_2_2;
    public static final short[][] B_F_ENEMY_1_2_2;
    public static final short[][] B_C_ENEMY_1_2_2;
    public static final short[] B_IMG_ENEMY_2_2;
    public static final short[][] B_F_ENEMY_2_2;
    public static final short[][] B_C_ENEMY_2_2;
    public static final short[] B_IMG_ENEMY_5_01;
    public static final short[][] B_F_ENEMY_5_01;
    public static final short[][] B_C_ENEMY_5_01;
    public static final short[] B_IMG_ENEMY_5_02;
    public static final short[][] B_F_ENEMY_5_02;
    public static final short[][] B_C_ENEMY_5_02;
    public static final short[] B_IMG_ENEMY_5_03;
    public static final short[][] B_F_ENEMY_5_03;
    public static final short[][] B_C_ENEMY_5_03;
    public static final short[] B_IMG_ENEMY_6_01;
    public static final short[][] B_F_ENEMY_6_01;
    public static final short[][] B_C_ENEMY_6_01;
    public static final short[] B_IMG_ENEMY_6_02;
    public static final short[][] B_F_ENEMY_6_02;
    public static final short[][] B_C_ENEMY_6_02;
    /**
     * S_ST codes run from 0 to 8 with no gaps, and S_ST_NULL is the highest.
     */
    public static final byte S_DIR_LEFT = 0;
    public static final byte S_DIR_RIGHT = 1;
    public static final byte S_ST_STOP = 0;
    public static final byte S_ST_MOVE = 1;
    public static final byte S_ST_SHOOT = 2;
    public static final byte S_ST_MOVE_SHOOT = 3;
    public static final byte S_ST_SLASHING = 4;
    public static final byte S_ST_SLASHING2 = 5;
    public static final byte S_ST_INJURE = 6;
    public static final byte S_ST_DEAD = 7;
    public static final byte S_ST_NULL = 8;
    /**
     * The eight data types pair up as 01_01/01_02 through 04_01/04_02 and take the consecutive
     * values 0 to 7.
     */
    public static final byte S_DATATYPE_01_01 = 0;
    public static final byte S_DATATYPE_01_02 = 1;
    public static final byte S_DATATYPE_02_01 = 2;
    public static final byte S_DATATYPE_02_02 = 3;
    public static final byte S_DATATYPE_03_01 = 4;
    public static final byte S_DATATYPE_03_02 = 5;
    public static final byte S_DATATYPE_04_01 = 6;
    public static final byte S_DATATYPE_04_02 = 7;
    public static final byte S_WEAPON_01 = 0;
    public static final byte S_WEAPON_02 = 1;
    public static final byte S_WEAPON_03 = 2;
    public static final byte S_WEAPON_04 = 3;
    public static final byte S_WEAPON_05 = 4;
    /**
     * Effect codes run from 0 to 16 with no gaps, so the next free code is 17.
     */
    public static final byte EF_TYPE_BLOOD = 0;
    public static final byte EF_TYPE_BLOOD2 = 1;
    public static final byte EF_TYPE_WEAPON_04 = 2;
    public static final byte EF_TYPE_DEAD_BOOM = 3;
    public static final byte EF_TYPE_WEAPON_03 = 4;
    public static final byte EF_TYPE_DANKE = 5;
    public static final byte EF_TYPE_SUPERWEAPON = 6;
    public static final byte EF_TYPE_SUPERWEAPON2 = 7;
    public static final byte EF_TYPE_HIT = 8;
    public static final byte EF_TYPE_HIT2 = 9;
    public static final byte EF_TYPE_HIT3 = 10;
    public static final byte EF_TYPE_WEAPON_03_2 = 11;
    public static final byte EF_TYPE_GET_ITEM = 12;
    public static final byte EF_TYPE_GOLD = 13;
    public static final byte EF_TYPE_MENU = 14;
    public static final byte EF_TYPE_LOADING = 15;
    public static final byte EF_TYPE_SMOKE = 16;
    public static final short[] EF_IMG_SMOKE;
    public static final short[][] EF_F_SMOKE;
    public static final short[][] EF_C_SMOKE;

    public static final short[] EF_IMG_GET_ITEM;
    public static final short[][] EF_F_GET_ITEM;
    public static final short[][] EF_C_GET_ITEM;
    public static final short[] EF_IMG_WEAPON_03_2;
    public static final short[][] EF_F_WEAPON_03_2;
    public static final short[][] EF_C_WEAPON_03_2;
    public static final short[] EF_IMG_HIT3;
    public static final short[][] EF_F_HIT3;
    public static final short[][] EF_C_HIT3;
    public static final short[] EF_IMG_HIT2;
    public static final short[][] EF_F_HIT2;
    public static final short[][] EF_C_HIT2;
    public static final short[] EF_IMG_HIT;
    public static final short[][] EF_F_HIT;
    public static final short[][] EF_C_HIT;
    public static final short[] EF_IMG_DEAD_BOOM;
    public static final short[][] EF_F_DEAD_BOOM;
    public static final short[][] EF_C_DEAD_BOOM;
    public static final short[] EF_IMG_WEAPON_04;
    public static final short[][] EF_F_WEAPON_04;
    public static final short[][] EF_C_WEAPON_04;
    public static final short[] EF_IMG_WEAPON_03;
    public static final short[][] EF_F_WEAPON_03;
    public static final short[][] EF_C_WEAPON_03;
    public static final short[] EF_IMG_ITEM_HP;
    public static final short[][] EF_F_ITEM_HP;
    public static final short[][] EF_C_ITEM_HP;
    public static final short[] EF_IMG_SUPER_WEAPON;
    public static final short[][] EF_F_SUPER_WEAPON;
    public static final short[][] EF_C_SUPER_WEAPON;
    public static final short[] EF_IMG_SUPER_WEAPON2;
    public static final short[][] EF_F_SUPER_WEAPON2;
    public static final short[][] EF_C_SUPER_WEAPON2;
    /**
     * The final modifier fixes only the array reference; rows and elements can still be
     * overwritten at runtime.
     */
    public static final short[][] ui_play_num00;
    public static final short[][] ui_play_num02;
    public static final short[][] ui_checkpoint_num00;
    public static final short[][] ui_upgrade_num00;
    public static final short[][] ui_upgrade_num01;
    /**
     * Unlike the tables above, these three are not final, so the whole array can be replaced as
     * well as edited in place.
     */
    public static int[][] giveEnemysDemo;

    public static int[][][] giveEnemysFree;

    public static int[][] giveEnemysFinal;
    /**
     * Enemy type codes run from 0 to 12 with no gaps. ROBOT_1_2 and ROBOT_2_2 take 10 and 11, so
     * ROBOT_10 is 12, not 10.
     */
    public static final byte E_TYPE_ROBOT_0 = 0;
    public static final byte E_TYPE_ROBOT_1 = 1;
    public static final byte E_TYPE_ROBOT_2 = 2;
    public static final byte E_TYPE_ROBOT_3 = 3;
    public static final byte E_TYPE_ROBOT_4 = 4;
    public static final byte E_TYPE_ROBOT_5 = 5;
    public static final byte E_TYPE_ROBOT_6 = 6;
    public static final byte E_TYPE_ROBOT_7 = 7;
    public static final byte E_TYPE_ROBOT_8 = 8;
    public static final byte E_TYPE_ROBOT_9 = 9;
    public static final byte E_TYPE_ROBOT_1_2 = 10;
    public static final byte E_TYPE_ROBOT_2_2 = 11;
    public static final byte E_TYPE_ROBOT_10 = 12;
    public static final byte E_FORM_0 = 0;
    public static final byte E_FORM_1 = 1;
    /**
     * E_ST_ATTACK3 is 5 because DEAD and NULL already hold 3 and 4. As a result, the attack states
     * do not form a contiguous range of values.
     */
    public static final byte E_ST_MOVE = 0;
    public static final byte E_ST_ATTACK = 1;
    public static final byte E_ST_ATTACK2 = 2;
    public static final byte E_ST_ATTACK3 = 5;
    public static final byte E_ST_DEAD = 3;
    public static final byte E_ST_NULL = 4;
    /**
     * These last members have package access, so only classes in cmcc.cj_sun_vote can use them.
     */
    static final byte[][] gold_enemy;
    static final byte ITEM_TYPE_HP = 0;
    static final byte ITEM_TYPE_HP2 = 1;
    static final String[] str_tip;

    static {
        // Damage by Bullet.type, 0 to 23. Hero bullets 0 to 4 also get Engine.up_attack, and the
        // shop shows entries 0 to 3 with it. Type 16 is scored with entry 2 and type 17 deals none.
        // The enemy entries are sized against the hero's 100 hp: one shot takes 8 to 20.
        B_POWER = new short[]{
            3, 8, 25, 40, 10, 5, 5, 10, 12, 10, 10, 20, 20, 15, 5, 5, 25, 0, 8, 8, 10, 10, 10, 10
        };
        // Bullet art. Each frame is a flat run of (clip row, x, y) triples and each clip row is
        // {image position, cutX, cutY, cutW, cutH}. Bullet.setMatrix puts (0, 0) on the bullet's
        // centre and turns it to its heading, so the art points right and is about the bullet's w
        // by h.
        // Type 4, the super weapon's falling fireball (100 x 100): two flickering frames.
        B_IMG_SUPERWEAPON = new short[]{181};
        B_F_SUPERWEAPON = new short[][]{{0, 0, 0}, {0, -4, 2}};
        B_C_SUPERWEAPON = new short[][]{{0, 0, 0, 100, 100}};
        // Type 17, the spent shell (19 x 19): four frames that wobble it as it spins.
        B_IMG_DANKE = new short[]{30};
        B_F_DANKE = new short[][]{{0, 0, 0}, {0, 1, -1}, {0, 0, -2}, {0, -1, -1}};
        B_C_DANKE = new short[][]{{0, 0, 0, 19, 19}};
        // Type 0, the flame gauntlet's shot (54 x 63): two frames, the flame shifting 3 px.
        B_IMG_01 = new short[]{210};
        B_F_01 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_01 = new short[][]{{0, 0, 0, 54, 63}};
        // Type 1, the frost gauntlet's shot (65 x 41): two frames.
        B_IMG_02 = new short[]{211};
        B_F_02 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_02 = new short[][]{{0, 0, 0, 65, 41}};
        // Type 2, the fire pet's ground laser (116 x 45). It stands still, hurts only on frame 0
        // and is removed at its last frame, so its eight frames are its life. The beam flickers and
        // then thins out on the last two.
        B_IMG_03 = new short[]{195};
        B_F_03 = new short[][]{
            {0, 0, 0}, {0, 2, 0}, {0, 0, 0}, {0, 2, 0},
            {0, 0, 0}, {0, 2, 0}, {1, 0, 0}, {1, 0, 0}
        };
        B_C_03 = new short[][]{{0, 0, 0, 116, 45}, {0, 0, 0, 116, 25}};
        // Type 16, the second ground laser (116 x 45), with the same eight-frame life.
        B_IMG_03_2 = new short[]{297};
        B_F_03_2 = new short[][]{
            {0, 0, 0}, {0, 2, 0}, {0, 0, 0}, {0, 2, 0},
            {0, 0, 0}, {0, 2, 0}, {1, 0, 0}, {1, 0, 0}
        };
        B_C_03_2 = new short[][]{{0, 0, 0, 116, 45}, {0, 0, 0, 116, 25}};
        // Type 3, the ice pet's missile (65 x 41), picture bullet_h01 as Bullet names it. Its
        // matrix starts at the box's top-left corner, so the piece sits at (32, 20).
        B_IMG_04 = new short[]{29};
        B_F_04 = new short[][]{{0, 32, 20}, {0, 30, 20}};
        B_C_04 = new short[][]{{0, 0, 0, 65, 41}};
        // Type 18, the shot of enemies 1 and 7 (128 x 26): two frames.
        B_IMG_ENEMY_1_2 = new short[]{144};
        B_F_ENEMY_1_2 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_1_2 = new short[][]{{0, 0, 0, 128, 26}};
        // Type 7, the shot of enemy 2 (84 x 30): two frames.
        B_IMG_ENEMY_2 = new short[]{150};
        B_F_ENEMY_2 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_2 = new short[][]{{0, 0, 0, 84, 30}};
        // Type 8, the heavy shell (122 x 43): two frames.
        B_IMG_ENEMY_3 = new short[]{157};
        B_F_ENEMY_3 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_3 = new short[][]{{0, 0, 0, 122, 43}};
        // Type 9, the shot of enemy 4 (90 x 36): two frames.
        B_IMG_ENEMY_4 = new short[]{160};
        B_F_ENEMY_4 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_4 = new short[][]{{0, 0, 0, 90, 36}};
        // Type 10, the shot of enemy 8 (100 x 32): two frames.
        B_IMG_ENEMY_5 = new short[]{167};
        B_F_ENEMY_5 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_5 = new short[][]{{0, 0, 0, 100, 32}};
        // Type 11, a standing blast (99 x 89). It hurts only on frame 0 and is removed at its last
        // frame, so its ten frames are its life; it sinks away over the last four.
        B_IMG_ENEMY_5_2 = new short[]{49};
        B_F_ENEMY_5_2 = new short[][]{
            {0, 0, 0}, {0, 0, -2}, {0, 0, 0}, {0, 0, -2},
            {0, 0, 0}, {0, 0, -2}, {1, 0, 10}, {1, 0, 10},
            {2, 0, 20}, {2, 0, 20}
        };
        B_C_ENEMY_5_2 = new short[][]{{0, 0, 0, 99, 89}, {0, 0, 0, 99, 69}, {0, 0, 0, 99, 49}};
        // Type 12, the second standing blast (99 x 89), with the same ten-frame life.
        B_IMG_ENEMY_5_3 = new short[]{50};
        B_F_ENEMY_5_3 = new short[][]{
            {0, 0, 0}, {0, 0, -2}, {0, 0, 0}, {0, 0, -2},
            {0, 0, 0}, {0, 0, -2}, {1, 0, 10}, {1, 0, 10},
            {2, 0, 20}, {2, 0, 20}
        };
        B_C_ENEMY_5_3 = new short[][]{{0, 0, 0, 99, 89}, {0, 0, 0, 99, 69}, {0, 0, 0, 99, 49}};
        // Type 13, the dark bolt of enemies 6 and 9 (134 x 94): two frames.
        B_IMG_ENEMY_6 = new short[]{482};
        B_F_ENEMY_6 = new short[][]{{0, 0, 0}, {0, -4, 0}};
        B_C_ENEMY_6 = new short[][]{{0, 0, 0, 134, 94}};
        // Type 19, the spinning disc of enemy 10 (35 x 35): four frames.
        B_IMG_ENEMY_1_2_2 = new short[]{388};
        B_F_ENEMY_1_2_2 = new short[][]{{0, 0, 0}, {0, 1, 1}, {0, 0, 2}, {0, -1, 1}};
        B_C_ENEMY_1_2_2 = new short[][]{{0, 0, 0, 35, 35}};
        // Type 20, the shot of enemy 11 (61 x 69): two frames.
        B_IMG_ENEMY_2_2 = new short[]{142};
        B_F_ENEMY_2_2 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_2_2 = new short[][]{{0, 0, 0, 61, 69}};
        // Type 21, the first shot of enemy 5 (100 x 32): two frames.
        B_IMG_ENEMY_5_01 = new short[]{167};
        B_F_ENEMY_5_01 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_5_01 = new short[][]{{0, 0, 0, 100, 32}};
        // Type 22, the second shot of enemy 5 (100 x 32): two frames.
        B_IMG_ENEMY_5_02 = new short[]{168};
        B_F_ENEMY_5_02 = new short[][]{{0, 0, 0}, {0, -3, 0}};
        B_C_ENEMY_5_02 = new short[][]{{0, 0, 0, 100, 32}};
        // Type 23, the third shot of enemy 5 (100 x 32): two frames.
        B_IMG_ENEMY_5_03 = new short[]{168};
        B_F_ENEMY_5_03 = new short[][]{{0, 0, 0}, {0, 3, 0}};
        B_C_ENEMY_5_03 = new short[][]{{0, 0, 0, 100, 32}};
        // The three hovering orbs Enemy.paint draws above enemy 9. orbFrame runs 0 to 3, so four
        // frames; they bob 2 px.
        B_IMG_ENEMY_6_01 = new short[]{179};
        B_F_ENEMY_6_01 = new short[][]{{0, 0, 0}, {0, 0, -2}, {0, 0, -4}, {0, 0, -2}};
        B_C_ENEMY_6_01 = new short[][]{{0, 0, 0, 40, 40}};
        // The eight small orbs circling enemy 9, also four frames for orbFrame.
        B_IMG_ENEMY_6_02 = new short[]{386};
        B_F_ENEMY_6_02 = new short[][]{{0, 0, 0}, {0, 1, 0}, {0, 0, 1}, {0, -1, 0}};
        B_C_ENEMY_6_02 = new short[][]{{0, 0, 0, 30, 30}};
        // Effect art. Effect.setMatrix puts (0, 0) on the effect's point and mirrors it for dir 0.
        // Engine removes an effect after its last frame, except type 10, which loops, and type 7,
        // which runs its frames ten times. Clip rows of one picture grow from the same corner, so
        // frames can swell and fade.
        // Type 16, black smoke: five frames that swell and drift up.
        EF_IMG_SMOKE = new short[]{298};
        EF_F_SMOKE = new short[][]{{0, 0, 0}, {1, 0, -4}, {1, 0, -8}, {2, 0, -12}, {2, 0, -16}};
        EF_C_SMOKE = new short[][]{{0, 0, 0, 30, 30}, {0, 0, 0, 45, 45}, {0, 0, 0, 60, 60}};
        // Type 12, the pick-up flash at the hero's middle: six frames that swell and shrink.
        EF_IMG_GET_ITEM = new short[]{51};
        EF_F_GET_ITEM = new short[][]{
            {0, 0, 0}, {1, 0, 0}, {2, 0, 0}, {2, 0, 0},
            {1, 0, 0}, {0, 0, 0}
        };
        EF_C_GET_ITEM = new short[][]{{0, 0, 0, 40, 40}, {0, 0, 0, 70, 70}, {0, 0, 0, 100, 100}};
        // Type 11, the laser flare that follows the hero: four frames.
        EF_IMG_WEAPON_03_2 = new short[]{244};
        EF_F_WEAPON_03_2 = new short[][]{{0, 0, 0}, {1, 0, 0}, {1, 0, 0}, {0, 0, 0}};
        EF_C_WEAPON_03_2 = new short[][]{{0, 0, 0, 60, 40}, {0, 0, 0, 80, 50}};
        // Type 10, the guard spark on the hero's front edge. It loops until Engine removes it: four
        // frames.
        EF_IMG_HIT3 = new short[]{53};
        EF_F_HIT3 = new short[][]{{0, 0, 0}, {1, 0, 0}, {0, 0, 0}, {1, 0, 0}};
        EF_C_HIT3 = new short[][]{{0, 0, 0, 40, 60}, {0, 0, 0, 50, 70}};
        // Type 9, the heavy hit spark: four frames that swell and fade.
        EF_IMG_HIT2 = new short[]{52};
        EF_F_HIT2 = new short[][]{{0, 0, 0}, {1, 0, 0}, {1, 0, 0}, {0, 0, 0}};
        EF_C_HIT2 = new short[][]{{0, 0, 0, 50, 50}, {0, 0, 0, 80, 80}};
        // Type 8, the plain hit spark: four frames.
        EF_IMG_HIT = new short[]{27};
        EF_F_HIT = new short[][]{{0, 0, 0}, {1, 0, 0}, {1, 0, 0}, {0, 0, 0}};
        EF_C_HIT = new short[][]{{0, 0, 0, 30, 30}, {0, 0, 0, 50, 50}};
        // Type 3, the big explosion. Effect.paint lifts it 20 px a frame after frame 3, so it has
        // eight frames: four that burst and four that rise and shrink.
        EF_IMG_DEAD_BOOM = new short[]{28};
        EF_F_DEAD_BOOM = new short[][]{
            {0, 0, 0}, {1, 0, 0}, {2, 0, 0}, {2, 0, 0},
            {2, 0, 0}, {1, 0, 0}, {1, 0, 0}, {0, 0, 0}
        };
        EF_C_DEAD_BOOM = new short[][]{
            {0, 0, 0, 60, 60}, {0, 0, 0, 100, 100}, {0, 0, 0, 140, 140}
        };
        // Type 2, the blast where a missile or laser strikes: six frames.
        EF_IMG_WEAPON_04 = new short[]{44};
        EF_F_WEAPON_04 = new short[][]{
            {0, 0, 0}, {1, 0, 0}, {2, 0, 0}, {2, 0, 0},
            {1, 0, 0}, {0, 0, 0}
        };
        EF_C_WEAPON_04 = new short[][]{{0, 0, 0, 50, 50}, {0, 0, 0, 90, 90}, {0, 0, 0, 120, 120}};
        // Type 4, the muzzle flash that follows the hero: three frames.
        EF_IMG_WEAPON_03 = new short[]{192};
        EF_F_WEAPON_03 = new short[][]{{0, 0, 0}, {1, 0, 0}, {0, 0, 0}};
        EF_C_WEAPON_03 = new short[][]{{0, 0, 0, 40, 30}, {0, 0, 0, 60, 40}};
        // The health item. Item.itemMove cycles frames 0 to 3, so four rows. Item.setMatrix starts
        // at the box's top-left corner, so the piece sits at the middle of the 44 x 38 box of item
        // type 1; type 0 draws the same art at half size.
        EF_IMG_ITEM_HP = new short[]{218};
        EF_F_ITEM_HP = new short[][]{{0, 22, 19}, {0, 22, 19}, {0, 22, 19}, {0, 22, 19}};
        EF_C_ITEM_HP = new short[][]{{0, 0, 0, 44, 38}};
        // Type 6, the super weapon's opening: six frames that swell, then hand over to type 7.
        EF_IMG_SUPER_WEAPON = new short[]{226};
        EF_F_SUPER_WEAPON = new short[][]{
            {0, 0, 0}, {0, 0, 0}, {1, 0, 0}, {1, 0, 0},
            {2, 0, 0}, {2, 0, 0}
        };
        EF_C_SUPER_WEAPON = new short[][]{
            {0, 0, 0, 80, 80}, {0, 0, 0, 160, 160}, {0, 0, 0, 240, 240}
        };
        // Type 7, the super weapon's burst in screen space at the screen centre. Engine runs these
        // eight frames ten times and drops three type 4 bullets each frame, 240 in all.
        EF_IMG_SUPER_WEAPON2 = new short[]{227};
        EF_F_SUPER_WEAPON2 = new short[][]{
            {0, 0, 0}, {1, 0, 0}, {0, 0, 0}, {1, 0, 0},
            {0, 2, 0}, {1, 2, 0}, {0, -2, 0}, {1, -2, 0}
        };
        EF_C_SUPER_WEAPON2 = new short[][]{{0, 0, 0, 200, 200}, {0, 0, 0, 240, 240}};
        // Digit rectangles {x, y, w, h} for GameTools.drawNumber: rows 0 to 9 are the digits and
        // row 10 the minus sign, side by side in one strip, so digit i starts at i * w.
        // ui_play_num00: HUD, score, timer and popups, on pictures 348 and 349 (20 x 26).
        ui_play_num00 = new short[][]{
            {0, 0, 20, 26}, {20, 0, 20, 26}, {40, 0, 20, 26}, {60, 0, 20, 26}, {80, 0, 20, 26},
            {100, 0, 20, 26}, {120, 0, 20, 26}, {140, 0, 20, 26}, {160, 0, 20, 26},
            {180, 0, 20, 26}, {200, 0, 20, 26}
        };
        // ui_play_num02: ammo under the weapon slots and the shop's gold, on 350 and 351 (14 x 18).
        ui_play_num02 = new short[][]{
            {0, 0, 14, 18}, {14, 0, 14, 18}, {28, 0, 14, 18}, {42, 0, 14, 18}, {56, 0, 14, 18},
            {70, 0, 14, 18}, {84, 0, 14, 18}, {98, 0, 14, 18}, {112, 0, 14, 18}, {126, 0, 14, 18},
            {140, 0, 14, 18}
        };
        // ui_checkpoint_num00: level numbers on 316 and 317 (25 x 30). Two digits span 50 px, which
        // centres both the "0n" and the "nn" labels of the level grid.
        ui_checkpoint_num00 = new short[][]{
            {0, 0, 25, 30}, {25, 0, 25, 30}, {50, 0, 25, 30}, {75, 0, 25, 30}, {100, 0, 25, 30},
            {125, 0, 25, 30}, {150, 0, 25, 30}, {175, 0, 25, 30}, {200, 0, 25, 30},
            {225, 0, 25, 30}, {250, 0, 25, 30}
        };
        // ui_upgrade_num00: upgrade levels and attack values on 375 (18 x 24).
        ui_upgrade_num00 = new short[][]{
            {0, 0, 18, 24}, {18, 0, 18, 24}, {36, 0, 18, 24}, {54, 0, 18, 24}, {72, 0, 18, 24},
            {90, 0, 18, 24}, {108, 0, 18, 24}, {126, 0, 18, 24}, {144, 0, 18, 24}, {162, 0, 18, 24},
            {180, 0, 18, 24}
        };
        // ui_upgrade_num01: ammo maxima and prices on 376 (16 x 22).
        ui_upgrade_num01 = new short[][]{
            {0, 0, 16, 22}, {16, 0, 16, 22}, {32, 0, 16, 22}, {48, 0, 16, 22}, {64, 0, 16, 22},
            {80, 0, 16, 22}, {96, 0, 16, 22}, {112, 0, 16, 22}, {128, 0, 16, 22}, {144, 0, 16, 22},
            {160, 0, 16, 22}
        };
        // Spawn rows are {time in ms, enemy type, side, used flag}. Times are multiples of 100,
        // latest last. Side 0 is the left map edge, facing right, and 1 the right edge; enemies
        // placed inside the view still face by it. Types 1 and 2 are rolled again into 1, 2, 10 or
        // 11 when they spawn.
        // The tutorial (rank 0). Its tips come at 0.1, 5, 8, 15, 30, 45 and 60 s; light enemies
        // walk in from 10 s, a crowd arrives for the super weapon tip at 60 s, and the last row at
        // 72 s keeps the level running past it.
        giveEnemysDemo = new int[][]{
            {10000, 1, 0, 0}, {12000, 7, 1, 0}, {14000, 1, 0, 0}, {17000, 2, 0, 0},
            {19500, 1, 1, 0}, {22000, 7, 0, 0}, {24500, 10, 1, 0}, {27000, 2, 0, 0},
            {31000, 1, 0, 0}, {33000, 11, 1, 0}, {35000, 7, 0, 0}, {37000, 2, 1, 0},
            {39000, 3, 0, 0}, {41000, 1, 1, 0}, {46000, 2, 0, 0}, {48000, 7, 1, 0},
            {50000, 4, 0, 0}, {52000, 1, 1, 0}, {54000, 10, 0, 0}, {56000, 5, 1, 0},
            {60000, 1, 0, 0}, {60400, 2, 1, 0}, {60800, 7, 0, 0}, {61200, 1, 1, 0},
            {61600, 10, 0, 0}, {62000, 11, 1, 0}, {62400, 2, 0, 0}, {62800, 7, 1, 0},
            {66000, 3, 0, 0}, {69000, 1, 1, 0}, {72000, 2, 0, 0}
        };
        // Endless mode, in [0]. It ends only on death, so the rows run for twelve minutes of spawn
        // time, growing denser and heavier every couple of minutes.
        giveEnemysFree = new int[][][]{{
            {2000, 2, 0, 0}, {5000, 1, 1, 0}, {8000, 11, 0, 0}, {11000, 11, 1, 0},
            {14000, 11, 0, 0}, {17000, 1, 1, 0}, {20000, 1, 0, 0}, {23000, 11, 1, 0},
            {26000, 11, 0, 0}, {29000, 2, 1, 0}, {32000, 11, 0, 0}, {35000, 11, 1, 0},
            {38000, 1, 0, 0}, {41000, 1, 1, 0}, {44000, 2, 0, 0}, {47000, 2, 1, 0},
            {50000, 11, 0, 0}, {53000, 2, 1, 0}, {56000, 11, 0, 0}, {59000, 7, 1, 0},
            {62000, 5, 0, 0}, {64900, 3, 1, 0}, {67800, 10, 0, 0}, {70700, 10, 1, 0},
            {73600, 10, 0, 0}, {76500, 10, 1, 0}, {79400, 2, 0, 0}, {82300, 2, 1, 0},
            {85200, 4, 0, 0}, {88100, 7, 1, 0}, {91000, 7, 0, 0}, {93900, 1, 1, 0},
            {96800, 10, 0, 0}, {99700, 7, 1, 0}, {102600, 10, 0, 0}, {105500, 1, 1, 0},
            {108400, 11, 0, 0}, {111300, 7, 1, 0}, {114200, 7, 0, 0}, {117100, 11, 1, 0},
            {120000, 1, 0, 0}, {122800, 7, 1, 0}, {125600, 1, 0, 0}, {128400, 5, 1, 0},
            {131200, 11, 0, 0}, {134000, 10, 1, 0}, {136800, 10, 0, 0}, {139600, 7, 1, 0},
            {142400, 4, 0, 0}, {145200, 11, 1, 0}, {148000, 3, 0, 0}, {150800, 7, 1, 0},
            {153600, 3, 0, 0}, {156400, 10, 1, 0}, {159200, 4, 0, 0}, {162000, 7, 1, 0},
            {164800, 10, 0, 0}, {167600, 7, 1, 0}, {170400, 7, 0, 0}, {173200, 10, 1, 0},
            {176000, 2, 0, 0}, {178800, 3, 1, 0}, {181600, 2, 0, 0}, {184300, 6, 1, 0},
            {187000, 1, 0, 0}, {189700, 5, 1, 0}, {192400, 11, 0, 0}, {195100, 2, 1, 0},
            {197800, 11, 0, 0}, {200500, 1, 1, 0}, {203200, 11, 0, 0}, {205900, 10, 1, 0},
            {208600, 10, 0, 0}, {211300, 1, 1, 0}, {214000, 2, 0, 0}, {216700, 1, 1, 0},
            {219400, 1, 0, 0}, {222100, 5, 1, 0}, {224800, 3, 0, 0}, {227500, 11, 1, 0},
            {230200, 6, 0, 0}, {232900, 2, 1, 0}, {235600, 7, 0, 0}, {238300, 10, 1, 0},
            {241000, 4, 0, 0}, {243600, 10, 1, 0}, {246200, 7, 0, 0}, {248800, 3, 1, 0},
            {251400, 7, 0, 0}, {254000, 2, 1, 0}, {256600, 2, 0, 0}, {259200, 11, 1, 0},
            {261800, 11, 0, 0}, {264400, 11, 1, 0}, {267000, 1, 0, 0}, {269600, 7, 1, 0},
            {272200, 2, 0, 0}, {274800, 2, 1, 0}, {277400, 11, 0, 0}, {280000, 2, 1, 0},
            {282600, 2, 0, 0}, {285200, 10, 1, 0}, {287800, 2, 0, 0}, {290400, 4, 1, 0},
            {293000, 1, 0, 0}, {295600, 7, 1, 0}, {298200, 2, 0, 0}, {300800, 7, 1, 0},
            {303300, 7, 0, 0}, {305800, 7, 1, 0}, {308300, 3, 0, 0}, {310800, 3, 1, 0},
            {313300, 10, 0, 0}, {315800, 11, 1, 0}, {318300, 10, 0, 0}, {320800, 7, 1, 0},
            {323300, 1, 0, 0}, {325800, 1, 1, 0}, {328300, 2, 0, 0}, {330800, 2, 1, 0},
            {333300, 7, 0, 0}, {335800, 5, 1, 0}, {338300, 10, 0, 0}, {340800, 1, 1, 0},
            {343300, 2, 0, 0}, {345800, 1, 1, 0}, {348300, 4, 0, 0}, {350800, 2, 1, 0},
            {353300, 11, 0, 0}, {355800, 7, 1, 0}, {358300, 5, 0, 0}, {360800, 3, 1, 0},
            {363200, 1, 0, 0}, {365600, 2, 1, 0}, {368000, 2, 0, 0}, {370400, 2, 1, 0},
            {372800, 6, 0, 0}, {375200, 2, 1, 0}, {377600, 7, 0, 0}, {380000, 4, 1, 0},
            {382400, 1, 0, 0}, {384800, 7, 1, 0}, {387200, 11, 0, 0}, {389600, 11, 1, 0},
            {392000, 11, 0, 0}, {394400, 3, 1, 0}, {396800, 1, 0, 0}, {399200, 2, 1, 0},
            {401600, 2, 0, 0}, {404000, 4, 1, 0}, {406400, 1, 0, 0}, {408800, 7, 1, 0},
            {411200, 11, 0, 0}, {413600, 1, 1, 0}, {416000, 1, 0, 0}, {418400, 4, 1, 0},
            {420800, 6, 0, 0}, {423100, 11, 1, 0}, {425400, 6, 0, 0}, {427700, 11, 1, 0},
            {430000, 11, 0, 0}, {432300, 7, 1, 0}, {434600, 11, 0, 0}, {436900, 11, 1, 0},
            {439200, 11, 0, 0}, {441500, 7, 1, 0}, {443800, 2, 0, 0}, {446100, 2, 1, 0},
            {448400, 10, 0, 0}, {450700, 1, 1, 0}, {453000, 10, 0, 0}, {455300, 5, 1, 0},
            {457600, 3, 0, 0}, {459900, 2, 1, 0}, {462200, 7, 0, 0}, {464500, 3, 1, 0},
            {466800, 2, 0, 0}, {469100, 1, 1, 0}, {471400, 10, 0, 0}, {473700, 5, 1, 0},
            {476000, 2, 0, 0}, {478300, 11, 1, 0}, {480600, 10, 0, 0}, {482800, 4, 1, 0},
            {485000, 4, 0, 0}, {487200, 8, 1, 0}, {489400, 1, 0, 0}, {491600, 11, 1, 0},
            {493800, 11, 0, 0}, {496000, 1, 1, 0}, {498200, 2, 0, 0}, {500400, 1, 1, 0},
            {502600, 4, 0, 0}, {504800, 6, 1, 0}, {507000, 3, 0, 0}, {509200, 7, 1, 0},
            {511400, 11, 0, 0}, {513600, 11, 1, 0}, {515800, 7, 0, 0}, {518000, 3, 1, 0},
            {520200, 2, 0, 0}, {522400, 1, 1, 0}, {524600, 3, 0, 0}, {526800, 7, 1, 0},
            {529000, 3, 0, 0}, {531200, 6, 1, 0}, {533400, 7, 0, 0}, {535600, 10, 1, 0},
            {537800, 7, 0, 0}, {540000, 1, 1, 0}, {542100, 2, 0, 0}, {544200, 2, 1, 0},
            {546300, 3, 0, 0}, {548400, 4, 1, 0}, {550500, 11, 0, 0}, {552600, 7, 1, 0},
            {554700, 2, 0, 0}, {556800, 3, 1, 0}, {558900, 1, 0, 0}, {561000, 6, 1, 0},
            {563100, 2, 0, 0}, {565200, 1, 1, 0}, {567300, 10, 0, 0}, {569400, 11, 1, 0},
            {571500, 10, 0, 0}, {573600, 7, 1, 0}, {575700, 2, 0, 0}, {577800, 5, 1, 0},
            {579900, 2, 0, 0}, {582000, 7, 1, 0}, {584100, 2, 0, 0}, {586200, 8, 1, 0},
            {588300, 1, 0, 0}, {590400, 8, 1, 0}, {592500, 7, 0, 0}, {594600, 7, 1, 0},
            {596700, 6, 0, 0}, {598800, 4, 1, 0}, {600900, 8, 0, 0}, {602900, 11, 1, 0},
            {604900, 3, 0, 0}, {606900, 7, 1, 0}, {608900, 3, 0, 0}, {610900, 8, 1, 0},
            {612900, 8, 0, 0}, {614900, 2, 1, 0}, {616900, 3, 0, 0}, {618900, 6, 1, 0},
            {620900, 5, 0, 0}, {622900, 6, 1, 0}, {624900, 5, 0, 0}, {626900, 5, 1, 0},
            {628900, 2, 0, 0}, {630900, 11, 1, 0}, {632900, 4, 0, 0}, {634900, 10, 1, 0},
            {636900, 5, 0, 0}, {638900, 2, 1, 0}, {640900, 8, 0, 0}, {642900, 11, 1, 0},
            {644900, 5, 0, 0}, {646900, 11, 1, 0}, {648900, 1, 0, 0}, {650900, 11, 1, 0},
            {652900, 2, 0, 0}, {654900, 6, 1, 0}, {656900, 4, 0, 0}, {658900, 10, 1, 0},
            {660900, 11, 0, 0}, {662800, 6, 1, 0}, {664700, 2, 0, 0}, {666600, 1, 1, 0},
            {668500, 3, 0, 0}, {670400, 11, 1, 0}, {672300, 1, 0, 0}, {674200, 1, 1, 0},
            {676100, 10, 0, 0}, {678000, 3, 1, 0}, {679900, 2, 0, 0}, {681800, 2, 1, 0},
            {683700, 5, 0, 0}, {685600, 10, 1, 0}, {687500, 1, 0, 0}, {689400, 7, 1, 0},
            {691300, 11, 0, 0}, {693200, 2, 1, 0}, {695100, 6, 0, 0}, {697000, 5, 1, 0},
            {698900, 7, 0, 0}, {700800, 2, 1, 0}, {702700, 6, 0, 0}, {704600, 1, 1, 0},
            {706500, 10, 0, 0}, {708400, 5, 1, 0}, {710300, 4, 0, 0}, {712200, 1, 1, 0},
            {714100, 11, 0, 0}, {716000, 3, 1, 0}, {717900, 1, 0, 0}, {719800, 3, 1, 0}
        }};
        // Rank 19, 240 s to defeat every type 6 (the archmage): four of them with escorts, the last
        // at 150 s, and the final row at 180 s.
        giveEnemysFinal = new int[][]{
            {10000, 6, 0, 0}, {12000, 1, 1, 0}, {14500, 5, 0, 0}, {17000, 2, 1, 0},
            {19500, 3, 0, 0}, {22000, 7, 1, 0}, {24500, 8, 0, 0}, {27000, 11, 1, 0},
            {29500, 4, 0, 0}, {60000, 6, 1, 0}, {62000, 1, 0, 0}, {64500, 5, 1, 0},
            {67000, 2, 0, 0}, {69500, 3, 1, 0}, {72000, 7, 0, 0}, {74500, 8, 1, 0},
            {77000, 11, 0, 0}, {79500, 4, 1, 0}, {110000, 6, 0, 0}, {112000, 1, 1, 0},
            {114500, 5, 0, 0}, {117000, 2, 1, 0}, {119500, 3, 0, 0}, {122000, 7, 1, 0},
            {124500, 8, 0, 0}, {127000, 11, 1, 0}, {129500, 4, 0, 0}, {150000, 6, 1, 0},
            {152000, 1, 0, 0}, {154500, 5, 1, 0}, {157000, 2, 0, 0}, {159500, 3, 1, 0},
            {162000, 7, 0, 0}, {164500, 8, 1, 0}, {167000, 11, 0, 0}, {169500, 4, 1, 0},
            {180000, 5, 0, 0}
        };
        // Gold by enemy type (rows 0 to 12) and by the gold upgrade level Engine.lev_up3[3]
        // (columns 0 to 4). Each level adds a quarter of the base; row 12 has no enemy case and
        // copies type 6.
        gold_enemy = new byte[][]{
            {5, 6, 7, 8, 10}, {10, 12, 15, 17, 20}, {20, 25, 30, 35, 40}, {30, 37, 45, 52, 60},
            {40, 50, 60, 70, 80}, {50, 62, 75, 87, 100}, {60, 75, 90, 105, 120},
            {10, 12, 15, 17, 20}, {50, 62, 75, 87, 100}, {63, 78, 94, 110, 126},
            {10, 12, 15, 17, 20}, {20, 25, 30, 35, 40}, {60, 75, 90, 105, 120}
        };
        // Loading-screen tips, shown after "小提示：".
        str_tip = new String[]{
            "左侧摇杆控制移动，右侧摇杆向左或向右射击",
            "点击屏幕下方的武器栏可以切换武器",
            "冰霜魔法护手的威力远胜烈焰魔法护手，但弹药有限",
            "火宠-烈焰飞凤的攻击可以贯穿多个敌人",
            "冰宠-寒冰之凰的攻击会波及目标周围的敌人",
            "炼狱焰火能清除全屏敌人，使用后需冷却40秒",
            "消灭敌人获得金币，可用来升级武器和属性",
            "敌人有时会掉落血瓶，拾取后可以恢复生命"
        };
    }
}
