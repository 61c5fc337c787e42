/*
 * Holds string constants for time zone IDs in the tz database's Area/Location form, such as the
 * Europe/London example that DwTime.setTimeZone documents. Callers can pass a named constant
 * instead of typing the ID; the class has only static fields and no behaviour, and each constant's
 * value is the ID itself.
 */
package com.zentano.android.time;

/**
 * Nothing stops instantiation, but there is no instance state; use the fields statically.
 */
public class DwTimeZone {

    /**
     * Each field name is the ID with every slash turned into an underscore. Some city names
     * already contain underscores, so the ID can't be rebuilt from the name alone; use the
     * constant's value.
     */
    public static final String Africa_Windhoek = "Africa/Windhoek";
    public static final String Africa_Cairo = "Africa/Cairo";
    public static final String Africa_Brazzaville = "Africa/Brazzaville";
    public static final String Africa_Casablanca = "Africa/Casablanca";
    public static final String Africa_Harare = "Africa/Harare";
    public static final String Africa_Nairobi = "Africa/Nairobi";
    /**
     * The field name America_New_York stands for one slash and one original underscore.
     */
    public static final String America_New_York = "America/New_York";
    public static final String America_St_Johns = "America/St_Johns";
    public static final String America_Chicago = "America/Chicago";
    public static final String America_Caracas = "America/Caracas";
    public static final String America_Manaus = "America/Manaus";
    /**
     * This is the only three-part ID here, so code that splits an ID on its first slash gets
     * Argentina/Buenos_Aires as the location.
     */
    public static final String America_Argentina_Buenos_Aires = "America/Argentina/Buenos_Aires";
    public static final String America_Bogota = "America/Bogota";
    public static final String America_Regina = "America/Regina";
    public static final String America_Santiago = "America/Santiago";
    public static final String America_Sao_Paulo = "America/Sao_Paulo";
    public static final String America_Los_Angeles = "America/Los_Angeles";
    public static final String America_Tijuana = "America/Tijuana";
    public static final String America_Denver = "America/Denver";
    /**
     * America/Godthab, like Asia/Katmandu, Asia/Calcutta and Asia/Rangoon below, is an older
     * spelling that the tz database keeps as an alias. An ID read back from the system may differ
     * from this string while naming the same zone.
     */
    public static final String America_Godthab = "America/Godthab";
    public static final String America_Phoenix = "America/Phoenix";
    public static final String America_Costa_Rica = "America/Costa_Rica";
    public static final String America_Barbados = "America/Barbados";
    public static final String America_Chihuahua = "America/Chihuahua";
    public static final String America_Anchorage = "America/Anchorage";
    public static final String America_Montevideo = "America/Montevideo";
    public static final String America_Mexico_City = "America/Mexico_City";
    /**
     * The constants are not sorted: Asia entries come in two blocks, here and after the Australia
     * group, so search by name rather than by position.
     */
    public static final String Asia_Tokyo = "Asia/Tokyo";
    public static final String Asia_Tehran = "Asia/Tehran";
    public static final String Asia_Amman = "Asia/Amman";
    public static final String Asia_Jerusalem = "Asia/Jerusalem";
    public static final String Asia_Oral = "Asia/Oral";
    public static final String Asia_Seoul = "Asia/Seoul";
    public static final String Asia_Shanghai = "Asia/Shanghai";
    public static final String Asia_Magadan = "Asia/Magadan";
    public static final String Asia_Tbilisi = "Asia/Tbilisi";
    public static final String Asia_Beirut = "Asia/Beirut";
    public static final String Asia_Kabul = "Asia/Kabul";
    public static final String Asia_Kuwait = "Asia/Kuwait";
    public static final String Asia_Baku = "Asia/Baku";
    public static final String Asia_Colombo = "Asia/Colombo";
    public static final String Asia_Dubai = "Asia/Dubai";
    public static final String Asia_Yekaterinburg = "Asia/Yekaterinburg";
    public static final String Asia_Katmandu = "Asia/Katmandu";
    public static final String Asia_Almaty = "Asia/Almaty";
    public static final String Asia_Calcutta = "Asia/Calcutta";
    public static final String Asia_Karachi = "Asia/Karachi";
    public static final String Asia_Rangoon = "Asia/Rangoon";
    public static final String Asia_Baghdad = "Asia/Baghdad";
    public static final String Asia_Irkutsk = "Asia/Irkutsk";
    public static final String Asia_Krasnoyarsk = "Asia/Krasnoyarsk";
    public static final String Asia_Yakutsk = "Asia/Yakutsk";
    public static final String Asia_Vladivostok = "Asia/Vladivostok";
    public static final String Atlantic_Azores = "Atlantic/Azores";
    public static final String Atlantic_Cape_Verde = "Atlantic/Cape_Verde";
    public static final String Atlantic_South_Georgia = "Atlantic/South_Georgia";
    public static final String Australia_Adelaide = "Australia/Adelaide";
    public static final String Australia_Brisbane = "Australia/Brisbane";
    public static final String Australia_Darwin = "Australia/Darwin";
    public static final String Australia_Hobart = "Australia/Hobart";
    public static final String Australia_Sydney = "Australia/Sydney";
    public static final String Australia_Perth = "Australia/Perth";
    /**
     * Second block of Asia IDs, separate from the first one above.
     */
    public static final String Asia_Bangkok = "Asia/Bangkok";
    public static final String Asia_Hong_Kong = "Asia/Hong_Kong";
    public static final String Asia_Taipei = "Asia/Taipei";
    public static final String Asia_Kuala_Lumpur = "Asia/Kuala_Lumpur";
    public static final String Asia_Yerevan = "Asia/Yerevan";
    public static final String Pacific_Auckland = "Pacific/Auckland";
    public static final String Pacific_Midway = "Pacific/Midway";
    public static final String Pacific_Fiji = "Pacific/Fiji";
    public static final String Pacific_Guam = "Pacific/Guam";
    public static final String Pacific_Tongatapu = "Pacific/Tongatapu";
    public static final String Pacific_Majuro = "Pacific/Majuro";
    public static final String Pacific_Honolulu = "Pacific/Honolulu";
    /**
     * The Europe group ends the list. Adding a zone means adding a field whose value is the exact
     * tz ID, because nothing here checks or looks up these names.
     */
    public static final String Europe_Sarajevo = "Europe/Sarajevo";
    public static final String Europe_Belgrade = "Europe/Belgrade";
    public static final String Europe_Athens = "Europe/Athens";
    public static final String Europe_Minsk = "Europe/Minsk";
    public static final String Europe_London = "Europe/London";
    public static final String Europe_Moscow = "Europe/Moscow";
    public static final String Europe_Helsinki = "Europe/Helsinki";
    public static final String Europe_Amsterdam = "Europe/Amsterdam";
    public static final String Europe_Brussels = "Europe/Brussels";
}
