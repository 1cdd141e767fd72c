package form;

/**
 * The view model variable of the two-field form layout, which binds none of its members.
 */
public class FormViewModel {
}
