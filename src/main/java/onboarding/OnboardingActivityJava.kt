package onboarding

/**
 * The onboarding pages cast their host to this name; it is the onboarding activity itself
 * (onNextClick = goToNextPage).
 */
typealias OnboardingActivityJava = com.dalrorex.video.chat.activities.OnboardingActivity
