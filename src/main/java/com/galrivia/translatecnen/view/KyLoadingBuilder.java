package com.galrivia.translatecnen.view;

/**
 * The loading indicator's builder. HistoryFragment only declares a field of this type and never
 * shows it.
 */
public class KyLoadingBuilder {
}
