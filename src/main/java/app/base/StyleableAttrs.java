/*
 * Holds six public int arrays of fixed values: seven entries each in contentAttrs and listAttrs,
 * four in buttonAttrs, six in cardAttrs, two in chipAttrs and three in switchAttrs. Each array
 * lists its values in ascending order.
 */
package app.base;

public final class StyleableAttrs {

    public static final int[] contentAttrs = {
            16842766,
            16843666,
            16843667,
            2130968931,
            2130968932,
            2130968937,
            2130968938
    };

    public static final int[] listAttrs = {
            2130969043,
            2130969045,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050
    };

    public static final int[] buttonAttrs = {
            16843583,
            16843584,
            2130968893,
            2130969368
    };

    public static final int[] cardAttrs = {
            16842904,
            16843087,
            2130969070,
            2130969072,
            2130969488,
            2130969491
    };

    public static final int[] chipAttrs = {
            2130969228,
            2130969292
    };

    public static final int[] switchAttrs = {
            2130968898,
            2130969101,
            2130969694
    };

}
