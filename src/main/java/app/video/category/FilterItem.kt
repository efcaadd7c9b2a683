package app.video.category

/**
 * A row of the drama filter grid: a heading (Title) or a selectable option (Option).
 */
sealed interface FilterItem
