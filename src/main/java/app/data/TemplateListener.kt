package app.data

/** Marks the page that owns a template list; the list's retry row reaches it through this. */
interface TemplateListener
