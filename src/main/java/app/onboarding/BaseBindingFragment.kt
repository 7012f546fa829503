package app.onboarding

// The sign-up pages' base is the app's fragment base.
typealias BaseBindingFragment<T> = app.res.BindingFragment<T>
