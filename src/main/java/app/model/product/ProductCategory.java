/*
 * Lists product categories, each pairing an integer value with a code string and a display label.
 * fromValue looks up a category by value. The other helpers use it to build two fixed groups, six
 * stage categories and four special ones, and to map a value to its code.
 */
package app.model.product;

/**
 * 类别
 */
public enum  ProductCategory {

    MY_STAGE_ONE(0, "4040", "备孕"),
    MY_STAGE_TWO(1, "4041", "0至6个月"),
    MY_STAGE_THREE(2, "4042", "7至12个月"),
    MY_STAGE_FOUR(3, "4043", "1至3岁"),
    MY_STAGE_FIVE(4, "4044", "4至6岁"),
    MY_STAGE_SIX(5, "4045", "7至12岁"),
    TE_HUI(6, "4094", "淘特惠"),
    YOU_HAO_HUO(7, "4092", "有好货"),
    CHAO_LIU_FAN(8, "4093", "潮流范"),
    /**
     * MU_YING shares code 4041 with MY_STAGE_TWO, so getCodeByValue(-1) and getCodeByValue(1)
     * return the same code.
     */
    MU_YING(-1, "4041", "孕婴童");
    public int value;
    public String code;
    public String label;
    ProductCategory(int value, String code, String label){
        this.value = value;
        this.code = code;
        this.label = label;
    }

    /**
     * Scans the constants in declaration order. An unknown value falls back to the first constant,
     * e.g. fromValue(9) returns MY_STAGE_ONE, so a caller can't tell a miss from a real match.
     */
    public static ProductCategory fromValue(int value){
        ProductCategory[] list = ProductCategory.values();
        for (ProductCategory type :
                list) {
            if(type.value == value){
                return type;
            }
        }
        return list[0];
    }

    public static ProductCategory[] getStageTypes(){
        return new ProductCategory[]{
                fromValue(0),
                fromValue(1),
                fromValue(2),
                fromValue(3),
                fromValue(4),
                fromValue(5)
        };
    }

    public static ProductCategory[] getSpecialTypes(){
        return new ProductCategory[]{
                fromValue(6),
                fromValue(7),
                fromValue(8),
                fromValue(-1)
        };
    }

    public static String getCodeByValue(int value){
        return fromValue(value).code;
    }
}
