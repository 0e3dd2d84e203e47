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

    public static int[][][] giveEnemys2;

    public static int[][] giveEnemys3;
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
}
