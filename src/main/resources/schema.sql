CREATE TABLE IF NOT EXISTS web_basic_user (
  id INT AUTO_INCREMENT PRIMARY KEY,
  openid VARCHAR(64),
  union_id VARCHAR(64),
  mobile VARCHAR(20),
  nick_name VARCHAR(64),
  avatar_url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS web_meeting_charge_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  out_trade_no VARCHAR(64),
  amount INT,
  pay_status BOOLEAN DEFAULT 0,
  pay_time DATETIME
);

CREATE TABLE IF NOT EXISTS web_meeting_enroll (
  id INT AUTO_INCREMENT PRIMARY KEY,
  entry_code_no VARCHAR(64),
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS visit_regist_no (
  id INT AUTO_INCREMENT PRIMARY KEY,
  type INT,
  card_no VARCHAR(64),
  deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS web_meeting (
  id INT AUTO_INCREMENT PRIMARY KEY,
  meeting_name VARCHAR(255),
  meeting_theme_id INT
);

CREATE TABLE IF NOT EXISTS m_meeting_invitation (
  id INT AUTO_INCREMENT PRIMARY KEY,
  meeting_id INT,
  template INT,
  home_bg_url TEXT,
  home_canvas_json TEXT,
  other_page_bg_url TEXT,
  show_process_page BOOLEAN,
  meeting_process_json TEXT,
  show_guest_page BOOLEAN,
  meeting_guest_json TEXT,
  sign_up_props TEXT,
  contact_mobile VARCHAR(20),
  show_park_button BOOLEAN,
  park_content TEXT,
  show_guide_button BOOLEAN,
  guide_content TEXT,
  longitude VARCHAR(32),
  latitude VARCHAR(32),
  show_meal_button BOOLEAN,
  meal_content TEXT,
  show_live_button BOOLEAN,
  live_url TEXT,
  show_album_button BOOLEAN,
  album_url TEXT,
  is_share BOOLEAN,
  home_screenshot_url TEXT,
  status INT,
  last_update_data VARCHAR(64),
  share_banner_url TEXT,
  guide_address TEXT,
  page_title_color VARCHAR(32),
  page_btn_bg_color VARCHAR(32),
  page_btn_text_color VARCHAR(32),
  page_card_bg_color VARCHAR(32),
  show_custom_page BOOLEAN,
  custom_page_title TEXT,
  custom_page_content TEXT,
  process_page_title TEXT,
  guest_page_title TEXT,
  show_park_card_button BOOLEAN,
  park_card_content TEXT,
  park_card_front_url TEXT,
  park_card_back_url TEXT,
  create_time DATETIME,
  update_time DATETIME
);
